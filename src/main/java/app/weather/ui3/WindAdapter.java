/*
 * RecyclerView adapter that lists wind entries, binding each entry's localized direction text into
 * a row inflated from a layout. The winds list is read directly on every count and bind, so the
 * caller must set it and then notify the adapter; a null list shows no rows. onCreateViewHolder
 * looks up two required child views and throws, naming the missing view's resource, if either is
 * absent.
 */
package app.weather.ui3;

import androidx.viewbinding.ViewBindings;

import checks.Preconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.model.current.DirectionModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintViewExtraHolder;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.List;

public final class WindAdapter extends RecyclerView.Adapter {
    public List<Wind2Model> winds;

    @Override
    public final int getItemCount() {
        List<Wind2Model> list = winds;
        // With a null list the count is zero, so RecyclerView requests no binds.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WindViewHolder viewHolder = (WindViewHolder) holder;
        Preconditions.checkNotNullParameter(viewHolder, Preconditions.decode(""));
        List<Wind2Model> data = this.winds;
        // Count and bind read the same field, so the list must be non-null whenever positions
        // exist; setting it to null without notifying fails this check.
        Preconditions.checkNotNull(data);
        Wind2Model current = data.get(position);
        AndTextView textView = (AndTextView) ((ConstraintViewExtraHolder) viewHolder.binding).extra;
        DirectionModel direction = current.direction;
        String str = direction != null ? direction.localized : null;
        // A missing direction or localized text shows an empty string, which also clears text left
        // from a recycled row.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = layoutInflater.inflate(com.jaldafen.channel.forecast.live.weather.R.layout.ff, parent, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // not found.
        int missingId = com.jaldafen.channel.forecast.live.weather.R.id.gc;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, (int) com.jaldafen.channel.forecast.live.weather.R.id.gc);
        if (constraintLayout != null) {
            missingId = com.jaldafen.channel.forecast.live.weather.R.id.a40;
            AndTextView extra = (AndTextView) ViewBindings.findChildViewById(inflate, (int) com.jaldafen.channel.forecast.live.weather.R.id.a40);
            if (extra != null) {
                ConstraintViewExtraHolder owner = new ConstraintViewExtraHolder((ConstraintLayout) inflate, constraintLayout, extra, 1);
                Preconditions.decode("");
                return new WindViewHolder(owner);
            }
        }
        // Reached only when a lookup returned null; the resource name of that id is appended to
        // the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("") + resourceName);
    }

    public static final class WindViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintViewExtraHolder binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the extra text view; the item view is
         * the binding's layout.
         */
        public WindViewHolder(ConstraintViewExtraHolder constraintViewExtraHolder) {
            super(constraintViewExtraHolder.getLayout());
            Preconditions.decode("");
            this.binding = constraintViewExtraHolder;
        }
    }
}

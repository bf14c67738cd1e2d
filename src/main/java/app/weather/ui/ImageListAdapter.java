/*
 * Shows a list of WeatherBackgroundFragment.BackgroundItem images. Each row is an ImageView inside
 * R.layout.ei, wrapped in a GroupViewSwitchHolder and filled by Glide from the item's resId. items
 * is set from outside: getItemCount is zero while it is null, and onBindViewHolder requires it to
 * be non-null.
 */
package app.weather.ui;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GroupViewSwitchHolder;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import app.ads.ViewFinder;
import app.weather.ui2.WeatherBackgroundFragment;

import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public List<WeatherBackgroundFragment.BackgroundItem> items;

    public static final class ImageItemHolder extends RecyclerView.ViewHolder {
        public final GroupViewSwitchHolder binding;

        public ImageItemHolder(GroupViewSwitchHolder groupViewSwitchHolder) {
            super(groupViewSwitchHolder.getLayout());
            Preconditions.decode("");
            this.binding = groupViewSwitchHolder;
        }
    }

    public ImageListAdapter(Context context) {
        Preconditions.decode("");
        LayoutInflater from = LayoutInflater.from(context);
        Preconditions.checkExpressionNotNull(from, Preconditions.decode(""));
        this.inflater = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageItemHolder imageItemHolder = (ImageItemHolder) viewHolder;
        Preconditions.checkParameterNotNull(imageItemHolder, Preconditions.decode(""));
        List<WeatherBackgroundFragment.BackgroundItem> list = this.items;
        Preconditions.checkNotNull(list);
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) cancels any
        // earlier load on that recycled ImageView before starting this one.
        Glide.with((ImageView) imageItemHolder.binding.view).load(list.get(i).resId).into((ImageView) imageItemHolder.binding.view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        // Inflates without attaching; RecyclerView adds the view itself.
        View inflate = this.inflater.inflate(R.layout.ei, viewGroup, false);
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.mf);
        if (imageView != null) {
            GroupViewSwitchHolder groupViewSwitchHolder = new GroupViewSwitchHolder((ConstraintLayout) inflate, imageView, 1);
            Preconditions.decode("");
            return new ImageItemHolder(groupViewSwitchHolder);
        }
        // Reached only when the single required child, R.id.mf, is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(R.id.mf);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public int getItemCount() {
        List<WeatherBackgroundFragment.BackgroundItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}

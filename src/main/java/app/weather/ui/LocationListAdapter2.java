/*
 * Backs a read-only RecyclerView list of locations. Each row shows the name as a scrolling marquee
 * and postalCode as the subtitle. onCreateViewHolder builds a LocationItemBinding from the
 * inflated row. onBindViewHolder fills it from locations and wires the row click to
 * LocationClickAction2, which reports the location through itemClickListener. Rows here have no
 * edit, move or delete handling.
 */
package app.weather.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import clicks.ClickBinder;
import app.ui.binding.LocationItemBinding;
import kotlin.jvm.functions.Function1;
import app.ads.ViewFinder;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.List;

import checks.Preconditions;

public final class LocationListAdapter2 extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Null means getItemCount returns 0. Set it before rows are bound, since onBindViewHolder does
     * not accept null.
     */
    public List<LocationObject> locations;
    public Function1<? super LocationObject, Unit> itemClickListener;

    public LocationListAdapter2(Context context) {
        super();
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Preconditions.checkNotNullExpressionValue(layoutInflater, Preconditions.decode(""));
        this.inflater = layoutInflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int cityIndex) {
        LocationViewHolder holder = (LocationViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, Preconditions.decode(""));
        List<LocationObject> list = this.locations;
        Preconditions.checkNotNull(list);
        LocationObject city = (LocationObject) list.get(cityIndex);
        AndTextView textView = holder.binding.nameText;
        textView.setText(city.name);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        // The marquee scrolls only while the view is selected, so the single-line, selected and
        // focusable settings go together.
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        holder.binding.subtitleText.setText(city.postalCode);
        View itemView = holder.itemView;
        Preconditions.checkNotNullExpressionValue(itemView, Preconditions.decode(""));
        ClickBinder.bind(itemView, new LocationClickAction2(this, city));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
        View inflated = this.inflater.inflate(R.layout.fc, parent, false);
        int id;
        // The m0 image must be present but is not kept in the binding. id holds the last id looked
        // up, so the exception names the first view that is missing.
        if ((ImageView) ViewFinder.find(inflated, id = R.id.m0) != null) {
            AndTextView nameText = (AndTextView) ViewFinder.find(inflated, id = R.id.zc);
            if (nameText != null) {
                AndTextView subtitleText = (AndTextView) ViewFinder.find(inflated, id = R.id.a2m);
                if (subtitleText != null) {
                    LocationItemBinding binding = new LocationItemBinding((ConstraintLayout) inflated, nameText, subtitleText);
                    Preconditions.decode("");
                    return new LocationViewHolder(binding);
                }
            }
        }
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(missingId));
    }

    @Override
    public final int getItemCount() {
        List<LocationObject> list = this.locations;
        return list != null ? list.size() : 0;
    }

    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final LocationItemBinding binding;

        public LocationViewHolder(LocationItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}

/*
 * Backs a RecyclerView of saved locations that switches between a plain list and an edit mode.
 * Each row shows the name, the time zone text and a clock set to that zone. In edit mode, rows
 * also show a delete button and a drag handle, and the ItemMoveListener callbacks let rows be
 * swiped away or moved. Every change edits the locations list in place and then notifies the
 * RecyclerView, so rows and list stay aligned. editMode is read only while binding and in these
 * callbacks, so rows must be bound again before a change to it shows.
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
import checks.Preconditions;
import clicks.ClickBinder;
import app.ui.binding.EditableLocationItemBinding;
import kotlin.jvm.functions.Function1;
import drag.DragHelper;
import drag.ItemMoveListener;
import app.ads.ViewFinder;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Collections;
import java.util.List;

public final class EditableLocationAdapter
        extends RecyclerView.Adapter
        implements ItemMoveListener {

    public final DragHelper callback;
    public final LayoutInflater inflater;
    /**
     * Null means the adapter reports no rows, but onBindViewHolder needs it to be set.
     */
    public List<LocationObject> locations;
    /**
     * Receives the tapped location, and only while editMode is false.
     */
    public Function1<? super LocationObject, Unit> itemClickListener;
    public boolean editMode;

    @Override
    public final boolean canDismiss(int position) {
        // Swipe is allowed only in edit mode, for a position inside the list, and not for an item
        // whose isEmpty is true. A null list counts as size 0, so every position is refused.
        if (this.editMode) {
            if (position >= 0 && position < (this.locations != null ? this.locations.size() : 0)) {
                List<LocationObject> list = this.locations;
                LocationObject it = list != null ? (LocationObject) list.get(position) : null;
                if (!(it != null && it.isEmpty())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemDismiss(int position) {
        if (this.editMode) {
            if (position >= 0 && position < (this.locations != null ? this.locations.size() : 0)) {
                List<LocationObject> list = this.locations;
                if (list != null) {
                    list.remove(position);
                }
                // The notification must follow the removal so the RecyclerView's row count matches
                // getItemCount.
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public final void onItemMove(int from, int to) {
        // Both positions must be inside the list, since list.get(to) is called directly, and
        // editMode is not consulted here. A move onto an item whose isEmpty is true is ignored.
        // Otherwise the two entries trade places, e.g. from 0 to 1 on [A, B, C] gives [B, A, C].
        List<LocationObject> list = this.locations;
        if (!((list != null ? (LocationObject) list.get(to) : null) != null ? list.get(to).isEmpty() : false)) {
            List<LocationObject> list2 = this.locations;
            if (list2 != null) {
                Collections.swap(list2, from, to);
                notifyItemMoved(from, to);
            }
        }
    }

    @Override
    public final int getItemCount() {
        List<LocationObject> list = this.locations;
        int count = list != null ? list.size() : 0;
        return count > 0 ? count : 0;
    }

    public EditableLocationAdapter(Context context, DragHelper callback) {
        super();
        Preconditions.decode("");
        Preconditions.decode("");
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int cityIndex) {
        EditableLocationViewHolder holder = (EditableLocationViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, Preconditions.decode(""));
        List<LocationObject> list = this.locations;
        Preconditions.checkNotNull(list);
        LocationObject city = (LocationObject) list.get(cityIndex);
        EditableLocationItemBinding binding = holder.binding;
        AndTextView andTextView = binding.nameText;
        andTextView.setText(city.name);
        AndTextView andTextView2 = binding.nameText;
        // A marquee only scrolls while its view is selected, so the single-line, selected and
        // focusable settings are applied together.
        andTextView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        AndTextView andTextView3 = binding.nameText;
        andTextView3.setSingleLine(true);
        AndTextView andTextView4 = binding.nameText;
        andTextView4.setSelected(true);
        AndTextView andTextView5 = binding.nameText;
        andTextView5.setFocusable(true);
        AndTextView andTextView6 = binding.nameText;
        andTextView6.setFocusableInTouchMode(true);
        binding.timeZoneText.setText(city.timeZone);
        binding.clock.setTimeZone(city.timeZone);
        // Visibility 0 is VISIBLE and 8 is GONE, so outside edit mode the controls take no space.
        if (this.editMode) {
            holder.binding.deleteButton.setVisibility(0);
            holder.binding.dragHandle.setVisibility(0);
        } else {
            holder.binding.deleteButton.setVisibility(8);
            holder.binding.dragHandle.setVisibility(8);
        }
        View itemView = holder.itemView;
        Preconditions.checkNotNullExpressionValue(itemView, Preconditions.decode(""));
        // ItemClickAction reads editMode at tap time, so taps on the row do nothing while editing.
        ClickBinder.bind(itemView, new ItemClickAction(this, city));
        if (this.editMode) {
            // Holders are recycled, so the else branch clears listeners a row may still carry from
            // an earlier edit-mode bind.
            holder.binding.dragHandle.setOnTouchListener(new ItemTouchHandler(this, holder));
            ImageView imageView = holder.binding.deleteButton;
            Preconditions.checkNotNullExpressionValue(imageView, Preconditions.decode(""));
            ClickBinder.bind(imageView, new ItemRemoveAction(this, city));
        } else {
            holder.binding.dragHandle.setOnTouchListener(null);
            holder.binding.deleteButton.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
        View inflated = this.inflater.inflate(R.layout.e_, parent, false);
        int id;
        // id is set before each lookup, in the order delete button, drag handle, name, clock, time
        // zone text. When any lookup returns null, the exception names the resource of the first
        // missing view.
        ImageView deleteButton = (ImageView) ViewFinder.find(inflated, id = R.id.ma);
        if (deleteButton != null) {
            ImageView dragHandle = (ImageView) ViewFinder.find(inflated, id = R.id.mb);
            if (dragHandle != null) {
                AndTextView nameText = (AndTextView) ViewFinder.find(inflated, id = R.id.zc);
                if (nameText != null) {
                    AndTextClock clock = (AndTextClock) ViewFinder.find(inflated, id = R.id.zh);
                    if (clock != null) {
                        AndTextView timeZoneText = (AndTextView) ViewFinder.find(inflated, id = R.id.a2m);
                        if (timeZoneText != null) {
                            EditableLocationItemBinding binding = new EditableLocationItemBinding((ConstraintLayout) inflated,
                                    deleteButton, dragHandle, nameText, clock, timeZoneText);
                            Preconditions.decode("");
                            return new EditableLocationViewHolder(binding);
                        }
                    }
                }
            }
        }
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(missingId));
    }

    public static final class EditableLocationViewHolder extends RecyclerView.ViewHolder {
        public final EditableLocationItemBinding binding;

        public EditableLocationViewHolder(EditableLocationItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

}

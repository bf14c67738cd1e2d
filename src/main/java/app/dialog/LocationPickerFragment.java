/*
 * Dialog fragment that lists saved locations in a RecyclerView, with one extra footer row and a
 * separate add button. The host supplies locations, onItemSelected and onAddClick. onCreateView
 * builds a LocationAdapter, copies the list and the selection callback into it, and wires the
 * button to onAddClick. setLocations can be called before or after the view exists. Row clicks go
 * through ItemClickAction and the footer through FooterClickAction, and both end in the adapter's
 * onItemClick.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import clicks.ClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.binding.LocationPickerBinding;
import app.ui.binding.RelativeImageLabelHolder;
import checks.Preconditions;

import java.util.List;

public final class LocationPickerFragment extends DialogFragment {
    /**
     * Holds the inflated views from onCreateView until onDestroyView; it is null outside that
     * window.
     */
    public LocationPickerBinding binding;
    /**
     * Created in onCreateView and null before the first view is built, which setLocations checks
     * for.
     */
    public LocationAdapter adapter;
    /**
     * Kept on the fragment so that a list set before the view exists reaches the adapter when the
     * adapter is created.
     */
    public List<LocationObject> locations;
    /**
     * Copied into the adapter only when the view is created, so assigning it afterwards does not
     * reach an adapter that is already built.
     */
    public Function1<? super LocationObject, Unit> onItemSelected;
    /**
     * Read when the add button is clicked, so it can be assigned any time before that.
     */
    public Function0<Unit> onAddClick;

    /**
     * Adapter that shows each location as a label with a check image for the selected key,
     * followed by one footer row bound to a fixed string.
     */
    public static final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
        public final Context context;
        public final LayoutInflater inflater;
        public List<LocationObject> locations;
        public Function1<? super LocationObject, Unit> onItemClick;
        /**
         * Key of the selected location. It starts as the cached name from AppPreferences and is
         * replaced by ItemClickAction on each row click.
         */
        public String selectedValue;

        public LocationAdapter(Context context) {
            Preconditions.text("");
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.selectedValue = AppPreferences.INSTANCE.getCachedName();
        }

        @Override
        public final int getItemCount() {
            // A null list counts as empty, so only the footer shows. A null list gives 0 + 1 = 1
            // row; three locations give 4.
            List<LocationObject> list = this.locations;
            // one extra row at the end for the footer item
            return (list != null ? list.size() : 0) + 1;
        }

        @Override
        public final LocationViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
            Preconditions.checkNotNullParameter(parent, Preconditions.text(""));
            // The row layout must contain both the image and the label view. If either is missing,
            // control falls through to the NullPointerException below.
            View inflate = this.inflater.inflate(R.layout.e2, parent, false);
            int i11 = R.id.fb;
            ImageView imageView = (ImageView) ViewFinder.find(inflate, i11);
            if (imageView != null) {
                i11 = R.id.zb;
                AndTextView andTextView = (AndTextView) ViewFinder.find(inflate, i11);
                if (andTextView != null) {
                    // The inflated root is cast to RelativeLayout, so the row layout's root must
                    // be that type.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    RelativeImageLabelHolder relativeImageLabelHolder = new RelativeImageLabelHolder(relativeLayout, imageView, andTextView);
                    Preconditions.text("");
                    return new LocationViewHolder(relativeImageLabelHolder);
                }
            }
            // i11 still holds the id of the view that was not found, so the exception message
            // names that resource.
            String resourceName = inflate.getResources().getResourceName(i11);
            String text = Preconditions.text("").concat(resourceName);
            throw new NullPointerException(text);
        }

        @Override
        public final void onBindViewHolder(LocationViewHolder locationViewHolder, int i10) {
            LocationViewHolder locationViewHolder2 = locationViewHolder;
            Preconditions.checkNotNullParameter(locationViewHolder2, Preconditions.text(""));
            // The last position is always the footer. With three locations, position 3 is the
            // footer and positions 0 to 2 index into the list.
            if (i10 == getItemCount() - 1) {
                locationViewHolder2.binding.label.setText(R.string.r9);
                View view = locationViewHolder2.itemView;
                Preconditions.checkNotNullExpressionValue(view, Preconditions.text(""));
                ClickBinder.bind(view, new FooterClickAction(this));
                // Returning here skips the list lookup, which would otherwise index one past the
                // end of the list.
                return;
            }
            List<LocationObject> list = this.locations;
            // Any non-footer position implies a non-null list, because getItemCount reports only
            // the footer when the list is null.
            Preconditions.checkNotNull(list);
            LocationObject locationObject = list.get(i10);
            // The label shows the city, except that an empty location with a blank city shows a
            // fixed fallback string. A non-empty location shows its city even when that city is
            // blank.
            locationViewHolder2.binding.label.setText(locationObject.isEmpty() ? TextUtils.isEmpty(locationObject.city) ? this.context.getString(R.string.i6) : locationObject.city : locationObject.city);
            // Only the row whose key equals selectedValue shows the check image. TextUtils.equals
            // also treats two nulls as equal.
            locationViewHolder2.binding.image.setVisibility(TextUtils.equals(this.selectedValue, locationObject.key) ? View.VISIBLE : View.GONE);
            View view2 = locationViewHolder2.itemView;
            Preconditions.checkNotNullExpressionValue(view2, Preconditions.text(""));
            ClickBinder.bind(view2, new ItemClickAction(this, locationObject));
        }

        /**
         * Holder that keeps the row's image and label views, so binding needs no further lookups.
         */
        public static final class LocationViewHolder extends RecyclerView.ViewHolder {
            public final RelativeImageLabelHolder binding;

            public LocationViewHolder(RelativeImageLabelHolder relativeImageLabelHolder) {
                super(relativeImageLabelHolder.layout);
                Preconditions.text("");
                this.binding = relativeImageLabelHolder;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        Preconditions.checkNotNullParameter(inflater, Preconditions.text(""));
        // Each window change is skipped when getDialog returns null, that is, when the fragment is
        // not shown as a dialog. The first change sets a transparent background (color 0).
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.a4h);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which the platform accepts only before the
            // dialog's content view is set.
            dialog3.requestWindowFeature(1);
        }
        inflate = inflater.inflate(R.layout.ch, container, false);
        int i10 = R.id.fa;
        // Same lookup pattern as the row holder: the button and the list must both exist,
        // otherwise the NullPointerException at the end names the missing id.
        Button button = (Button) ViewFinder.find(inflate, i10);
        if (button != null) {
            i10 = R.id.tg;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, i10);
            if (recyclerView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                this.binding = new LocationPickerBinding(linearLayout, button, recyclerView);
                Context context = getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                Context requireContext = requireContext();
                Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.text(""));
                // A fresh adapter is built on every view creation, so the selection resets to the
                // cached name whenever the view is recreated.
                LocationAdapter adapter2 = new LocationAdapter(requireContext);
                this.adapter = adapter2;
                // Hands over any list set before the view existed. A null list yields just the
                // footer row.
                adapter2.locations = this.locations;
                adapter2.notifyDataSetChanged();
                LocationAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.onItemClick = this.onItemSelected;
                }
                LocationPickerBinding locationPickerBinding = this.binding;
                Preconditions.checkNotNull(locationPickerBinding);
                locationPickerBinding.recyclerView.setAdapter(this.adapter);
                LocationPickerBinding locationPickerBinding2 = this.binding;
                Preconditions.checkNotNull(locationPickerBinding2);
                Button button2 = locationPickerBinding2.button;
                Preconditions.checkNotNullExpressionValue(button2, Preconditions.text(""));
                // The add button calls onAddClick through AddClick, which reads the field at click
                // time.
                ClickBinder.bind(button2, new AddClick());
                return linearLayout;
            }
        }
        throw new NullPointerException(Preconditions.text("").concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the views once the view is destroyed. The adapter is kept,
        // so setLocations still updates it.
        this.binding = null;
    }

    /**
     * Forwards an add-button click to onAddClick when that callback is set.
     */
    private final class AddClick extends LambdaBase implements Function0 {

        public AddClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Function0<Unit> function0 = LocationPickerFragment.this.onAddClick;
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Works at any point in the lifecycle: the list is always stored on the fragment, and the
     * adapter, if it exists, is refreshed at once.
     */
    public final void setLocations(List<LocationObject> list) {
        this.locations = list;
        LocationAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.locations = list;
            adapter2.notifyDataSetChanged();
        }
    }

}

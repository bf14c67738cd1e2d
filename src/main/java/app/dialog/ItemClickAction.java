/*
 * Click action for one location row. It marks that location's key as the adapter's selection,
 * redraws the list so the check image moves, then hands the chosen LocationObject to the adapter's
 * item-click callback.
 */
package app.dialog;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ItemClickAction extends LambdaBase implements Function0 {
    public final LocationPickerFragment.LocationAdapter adapter;
    public final LocationObject item;

    public ItemClickAction(LocationPickerFragment.LocationAdapter locationAdapter, LocationObject locationObject) {
        super(0);
        this.adapter = locationAdapter;
        this.item = locationObject;
    }

    @Override
    public final Object invoke() {
        LocationPickerFragment.LocationAdapter locationAdapter = this.adapter;
        // Selection is stored as a key and compared with TextUtils.equals during binding, so rows
        // sharing a key would all show as selected.
        locationAdapter.selectedValue = this.item.key;
        // A full refresh is used because two rows change at once: the one losing the check image
        // and the one gaining it.
        locationAdapter.notifyDataSetChanged();
        Function1<? super LocationObject, Unit> function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}

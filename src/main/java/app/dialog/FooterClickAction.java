/*
 * Click action for the footer row of the location list. It passes null to the adapter's item-click
 * callback, so the receiver tells the footer apart from a real location by the null argument.
 */
package app.dialog;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class FooterClickAction extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final LocationPickerFragment.LocationAdapter adapter;

    public FooterClickAction(LocationPickerFragment.LocationAdapter locationAdapter) {
        super(0);
        this.adapter = locationAdapter;
    }

    @Override
    public final Object invoke() {
        // The callback is read at click time, so one assigned after binding is still used. With
        // none set, the click does nothing.
        Function1<? super LocationObject, Unit> function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}

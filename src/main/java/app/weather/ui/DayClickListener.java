/*
 * Forwards a click on a day row to the owning DailyForecastAdapter4's itemClickListener, passing
 * the row position and that day's forecast item, both captured at construction. The listener is
 * read at click time, so one set after binding is still used. A null listener makes the click do
 * nothing.
 */
package app.weather.ui;

import android.view.View;

import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;

import kotlin.jvm.functions.Function2;
import checks.Preconditions;

public final class DayClickListener implements View.OnClickListener {
    public final DailyForecastAdapter4 owner;

    public final int position;

    public DayClickListener(DailyForecastAdapter4 owner, int position, DailyForecastsItemModel item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    public final DailyForecastsItemModel item;

    @Override
    public final void onClick(View view) {
        DailyForecastAdapter4 owner = this.owner;
        int position = this.position;
        DailyForecastsItemModel item = this.item;
        Preconditions.checkNotNullArgument(owner, Preconditions.decode(""));
        Function2 function2 = owner.itemClickListener;
        if (function2 != null) {
            Integer valueOf = Integer.valueOf(position);
            Preconditions.checkNotNullValue(item, Preconditions.decode(""));
            function2.invoke(valueOf, item);
        }
    }
}

/*
 * Item-click callback for the hourly list. Given the clicked position, it starts the hourly detail
 * screen with the holder's location, the adapter's hourly models, that position and the intervals
 * that HourlyForecastHolder builds.
 */
package app.weather.ui3;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyDetailActivity;

import app.weather.ui.HourlyForecastAdapter3;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class OpenHourlyDetailLambda extends LambdaBase implements Function1 {
    public final HourlyForecastHolder itemHolder;
    public final RecyclerView.Adapter adapter;

    @Override
    public final Object invoke(Object value) {
        // The argument arrives as a Number and is unboxed to the adapter position that is passed
        // to the detail screen.
        int position = ((Number) value).intValue();
        HourlyDetailActivity.Launcher launcher = HourlyDetailActivity.launcher;
        Context context = itemHolder.itemView.getContext();
        String contextName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(context, contextName);
        LocationObject location = itemHolder.location;
        // A location is required, so a click before the holder has one fails this check instead of
        // launching with null.
        Preconditions.checkNotNull(location);
        // The adapter is cast to HourlyForecastAdapter3, so this lambda works only with that
        // adapter type.
        launcher.start(context, location, ((HourlyForecastAdapter3) adapter).hourlyModels, position,
                HourlyForecastHolder.buildIntervals(itemHolder));
        return Unit.INSTANCE;
    }

    public OpenHourlyDetailLambda(HourlyForecastHolder itemHolder, RecyclerView.Adapter adapter) {
        super(1);
        this.itemHolder = itemHolder;
        this.adapter = adapter;
    }
}

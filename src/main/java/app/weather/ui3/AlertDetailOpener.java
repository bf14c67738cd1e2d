/*
 * Opens the alert detail screen for the location shown by a CurrentWeatherHolder. It reads the
 * holder's location, alert list and current conditions. Unless the alert list is present but has
 * no items, it puts all three into the shared MemoryCache under fixed keys and then starts
 * AlertDetailActivity. The data travels through the cache rather than as intent extras.
 * AlertOpenCallback creates this object and runs it through DelayedActionHelper.
 */
package app.weather.ui3;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.base.MemoryCache;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.ui.activity.AlertDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AlertDetailOpener extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final CurrentWeatherHolder holder;

    public AlertDetailOpener(CurrentWeatherHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        AlertDetailActivity.Companion launcher = AlertDetailActivity.INSTANCE;
        Context context = this.holder.itemView.getContext();
        Preconditions.checkExpressionNotNull(context, Preconditions.decode(""));
        LocationObject location = this.holder.location;
        // Location must be set before anything is cached or launched.
        Preconditions.checkNotNull(location);
        CurrentWeatherHolder holder = this.holder;
        List<AlertModel> alerts = holder.alerts;
        CurrentConditionsModel currentConditions = holder.currentConditions;
        Objects.requireNonNull(launcher);
        Preconditions.decode("");
        Preconditions.decode("");
        // Only a list of size 0 skips the launch, so 0 alerts opens nothing and 3 alerts opens the
        // screen. A null list is not treated as empty: it reaches the launch branch and meets the
        // checkNotNull on alerts.
        boolean isEmpty = false;
        if (alerts != null && alerts.size() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            Intent intent = new Intent(context, AlertDetailActivity.class);
            MemoryCache cache = MemoryCache.instance;
            // The cache entries are written before startActivity, so they are already in place
            // when the activity is started.
            cache.put(Preconditions.decode(""), location);
            cache.put(Preconditions.decode(""), currentConditions);
            String alertsKey = Preconditions.decode("");
            Preconditions.checkNotNull(alerts);
            // The cache gets its own ArrayList copy, so later changes to holder.alerts' structure
            // don't change the cached list.
            cache.put(alertsKey, new ArrayList(CollectionsKt.toList(alerts)));
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}

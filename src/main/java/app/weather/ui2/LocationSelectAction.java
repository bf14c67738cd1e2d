/*
 * Handles a picked location: stores its state field as the current location, finishes the host
 * activity if there is one, then posts a NavigationEvent with code 4 and the location's key on
 * MainNavigator.events.
 */
package app.weather.ui2;

import android.app.Activity;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import checks.Preconditions;

public final class LocationSelectAction extends Lambda implements Function1 {
    public final DailyForecastFragment fragment;

    public LocationSelectAction(DailyForecastFragment dailyForecastFragment) {
        super(1);
        this.fragment = dailyForecastFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a LocationObject; any other type throws ClassCastException, and
        // null fails the parameter check that follows.
        LocationObject locationObject = (LocationObject) p0;
        Preconditions.checkNotNullParameter(locationObject, Preconditions.decrypt("Ljc="));
        // The preference is written first, before the activity finishes and before the event is
        // posted.
        AppPreferences.instance.setCurrentLocation(locationObject.state);
        Activity hostActivity = this.fragment.getHostActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(4, locationObject.key));
        return Unit.INSTANCE;
    }
}

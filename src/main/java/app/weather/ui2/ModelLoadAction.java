/*
 * Callback run with the current-conditions model. On every call it refreshes the owning fragment's
 * background. When the fragment is visible and a model arrived, it posts a StateEvent. If no fetch
 * is pending and more than five requests were made, it then marks a fetch as pending, stores that
 * flag and the current time, and logs an event.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.ads.EventTracker;
import app.base.AppPreferences;
import app.base.AppPreferences.TimestampStore;
import app.event.EventBus;
import storage.PreferenceStore;
import storage.MmkvStore;
import app.ui.StateEvent;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelLoadAction extends Lambda implements Function1 {
    public final WeatherDetailFragment owner;

    @Override
    public Object invoke(Object arg) {
        CurrentConditionsModel model = (CurrentConditionsModel)arg;
        WeatherDetailFragment.updateBackground(this.owner);
        // A null model or a fragment hidden from the user only gets the background refresh.
        if(this.owner.isVisibleToUser && model != null) {
            EventBus.INSTANCE.post(new StateEvent(1));
            TimestampStore timestampStore = TimestampStore.instance;
            if(!timestampStore.isFetchPending()) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // A count of 6 or more passes this check; a count of exactly 5 does not.
                if(appPreferences.getRequestCount() > 5) {
                    // The static flag is set first so the value written to the store on the next
                    // lines is true.
                    TimestampStore.pendingFlag = true;
                    appPreferences.migrateOldData(null);
                    MmkvStore preferenceStore = PreferenceStore.INSTANCE;
                    preferenceStore.putBoolean(TimestampStore.keyFetchPending, TimestampStore.pendingFlag);
                    timestampStore.setLastFetchTime(System.currentTimeMillis());
                    EventTracker.logEvent(Preconditions.decode(""));
                }
            }
        }
        // Returns Unit because this implements the Kotlin Function1 interface.
        return Unit.INSTANCE;
    }

    public ModelLoadAction(WeatherDetailFragment weatherDetailFragment) {
        super(1);
        this.owner = weatherDetailFragment;
    }
}

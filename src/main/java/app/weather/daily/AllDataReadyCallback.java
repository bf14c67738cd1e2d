/*
 * Acts as the shared completion check for one forecast run: each of the four fetch tasks stores
 * its result in its own holder and then calls invoke. invoke looks at all four holders and, only
 * when every one is non-null, launches DailyBriefingLauncher on the main dispatcher in the global
 * scope, handing it the same holder objects. A call that finds any holder still empty does
 * nothing, so results can arrive in any order.
 */
package app.weather.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.List;

// Opens the briefing on the main thread once every fetch has stored its result
public final class AllDataReadyCallback extends Lambda implements Function0 {
    /**
     * Holders are shared by reference with the fetch tasks and the launcher; the launcher reads
     * whatever values they hold when it runs, not copies taken here.
     */
    public final Ref.ObjectRef<CurrentConditionsModel> currentConditionsHolder;
    public final Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder;
    public final Ref.ObjectRef<ForecastsDailyModel> dailyForecastsHolder;
    public final Ref.ObjectRef<GeoPositionModel> geoPositionHolder;

    @Override
    public final Object invoke() {
        Ref.ObjectRef currentRef = currentConditionsHolder;
        if (currentRef.element != null) {
            Ref.ObjectRef hourlyRef = hourlyForecastsHolder;
            if (hourlyRef.element != null) {
                Ref.ObjectRef dailyRef = dailyForecastsHolder;
                if (dailyRef.element != null) {
                    Ref.ObjectRef positionRef = geoPositionHolder;
                    if (positionRef.element != null) {
                        // GlobalScope ties the launch to no caller, so cancelling the fetch scope,
                        // for example when the time limit expires, does not cancel a briefing
                        // launch already started here.
                        BuildersKt.launch(GlobalScope.INSTANCE,
                                                 MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                                                 new DailyBriefingLauncher
                                                 (geoPositionHolder,
                                                  currentConditionsHolder,
                                                  hourlyForecastsHolder,
                                                  dailyForecastsHolder, null));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public AllDataReadyCallback
            (Ref.ObjectRef<CurrentConditionsModel> currentConditionsHolder,
             Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder,
             Ref.ObjectRef<ForecastsDailyModel> dailyForecastsHolder,
             Ref.ObjectRef<GeoPositionModel> geoPositionHolder) {

        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.currentConditionsHolder = currentConditionsHolder;
        this.hourlyForecastsHolder = hourlyForecastsHolder;
        this.dailyForecastsHolder = dailyForecastsHolder;
        this.geoPositionHolder = geoPositionHolder;
    }
}

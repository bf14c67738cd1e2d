/*
 * Fills the location holder for one forecast run from the repository's fetchAlerts call for the
 * key. When the returned Resource has status 0 and non-null data, the data goes into
 * geoPositionHolder and allDataReady is called. Otherwise nothing is stored and the callback is
 * not called, so the briefing for that run cannot open.
 */
package app.weather.daily;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import app.weather2.Resource;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyWorker$requestWeatherData$1$1$1$1", f = "DailyWorker.kt", l = {64}, m = "invokeSuspend")
public final class FetchGeoPositionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DailyWeatherWorker worker;
    public final String key;
    public final Ref.ObjectRef<GeoPositionModel> geoPositionHolder;
    public final Function0<Unit> allDataReady;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resource;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // If fetchAlerts suspends, this returns the suspend marker, and the coroutine
                // machinery later calls invokeSuspend again with label 1 and the value in result.
                resource = worker.weatherRepository.fetchAlerts(key, true, this);
                if (resource == suspended) return suspended;
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                resource = result;
                break;

            default:
                throw new IllegalStateException(Preconditions.message(""));
        }
        Ref.ObjectRef holder = geoPositionHolder;
        Function0 allDataReady = this.allDataReady;
        Resource resource1 = (Resource) resource;
        // The value from either branch of the switch is treated as a Resource and checked for null
        // before its status and data are read.
        Preconditions.checkNotNullValue(resource1, Preconditions.message(""));
        boolean bool;
        if (resource1.status != 0 || resource1.data == null) {
            bool = false;
        } else {
            bool = true;
        }
        if (bool) {
            // data is stored untyped into the GeoPositionModel holder; DailyBriefingLauncher later
            // casts it back to GeoPositionModel.
            holder.element = resource1.data;
            allDataReady.invoke();
        }
        return Unit.INSTANCE;
    }

    public FetchGeoPositionTask(DailyWeatherWorker worker, String key, Ref.ObjectRef<GeoPositionModel> geoPositionHolder, Function0<Unit> allDataReady, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.key = key;
        this.geoPositionHolder = geoPositionHolder;
        this.allDataReady = allDataReady;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed by the builder is ignored; this task runs in whatever scope async
        // started it in.
        return (Continuation) new FetchGeoPositionTask(worker, key, geoPositionHolder, allDataReady, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FetchGeoPositionTask instance = (FetchGeoPositionTask) create((CoroutineScope) p1, (Continuation) p2);
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}

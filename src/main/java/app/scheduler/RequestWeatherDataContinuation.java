/*
 * Saves the state of a suspended requestWeatherData call for one WorkDataWork: the value it is
 * resumed with and its state label. On resumption it re-enters WorkDataWork.refreshWeather,
 * passing itself as the continuation.
 */
package app.scheduler;

import com.jaldafen.channel.forecast.live.weather.w.WorkDataWork;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork", f = "WorkDataWork.kt", l = {87, 89}, m = "requestWeatherData")
public final class RequestWeatherDataContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final WorkDataWork work;

    public RequestWeatherDataContinuation(WorkDataWork work, Continuation<? super RequestWeatherDataContinuation> continuation2) {
        super((Continuation) continuation2);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit and leaves its lower bits unchanged, so the re-entered method
        // can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return WorkDataWork.refreshWeather(work, this);
    }
}

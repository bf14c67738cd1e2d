/*
 * Runs inside WidgetLocationLoader's IO withContext: it records the current time and starts
 * WidgetLocationCheck with async in the receiving CoroutineScope, then returns without waiting.
 * The scope arrives as the first argument of invoke and is kept in the scope field by create,
 * because invokeSuspend receives only the resume value.
 */
package app.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WidgetConfigSelectLocationViewModel$loadLocationList$1$1", f = "WidgetConfigSelectLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class WidgetLocationLoaderScope extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LocationListViewModel viewModel;

    public WidgetLocationLoaderScope(LocationListViewModel viewModel, Continuation<? super WidgetLocationLoaderScope> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        WidgetLocationLoaderScope loaderScope = new WidgetLocationLoaderScope(this.viewModel, (Continuation) completion);
        // Stores the receiver so invokeSuspend can start the child in it; a value that is not a
        // CoroutineScope fails the cast there.
        loaderScope.scope = value;
        return (Continuation<Unit>) (Continuation) loaderScope;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetLocationLoaderScope) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        long timestamp = System.currentTimeMillis();
        // The Deferred is discarded, but as a child of the withContext scope it is still awaited
        // before withContext returns, and its failure fails that scope. The timestamp is
        // wall-clock milliseconds taken when loading began.
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetLocationCheck(timestamp, this.viewModel, null));
        return Unit.INSTANCE;
    }
}

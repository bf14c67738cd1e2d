/*
 * Error callback for the widget location load: it prints the Throwable's stack trace and posts
 * Kotlin's shared empty list to the LocationListViewModel's locationList, so the picker shows no
 * entries instead of stale ones. Each invoke goes through create to get a fresh instance holding
 * the error and the view model, then runs invokeSuspend, which never suspends.
 */
package app.viewmodel;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WidgetConfigSelectLocationViewModel$loadLocationList$2", f = "WidgetConfigSelectLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class WidgetLocationErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;
    public final LocationListViewModel viewModel;

    public WidgetLocationErrorHandler(LocationListViewModel viewModel, Continuation<? super WidgetLocationErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        WidgetLocationErrorHandler handler = new WidgetLocationErrorHandler(this.viewModel, (Continuation) completion);
        handler.throwable = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((WidgetLocationErrorHandler) (Object) create((Throwable) error, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        // postValue works from any thread, so the handler does not depend on the dispatcher that
        // reports the error.
        this.viewModel.locationList.postValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}

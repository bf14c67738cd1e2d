/*
 * Error handler for the top-city load. It receives the thrown Throwable through create and prints
 * its stack trace. When topCities has no value yet, it posts null so observers still receive an
 * update, and a list already loaded is left in place. It never suspends, so invokeSuspend
 * completes in one pass.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$loadTopCities$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadTopCitiesErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final SearchViewModel this$0;

    public LoadTopCitiesErrorHandler(SearchViewModel searchViewModel, Continuation<? super LoadTopCitiesErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object error, Continuation<?> continuation) {
        LoadTopCitiesErrorHandler handler = new LoadTopCitiesErrorHandler(this.this$0, (Continuation) continuation);
        // The error reaches the handler here: a fresh instance is built for each invocation and
        // the Throwable is stored on it for invokeSuspend to read.
        handler.error = error;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((LoadTopCitiesErrorHandler) (Object) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable th = (Throwable) this.error;
        th.printStackTrace();
        if (this.this$0.topCities.getValue() == null) {
            this.this$0.topCities.postValue((List) null);
        }
        return Unit.INSTANCE;
    }
}

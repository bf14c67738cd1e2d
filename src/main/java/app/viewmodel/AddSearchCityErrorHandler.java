/*
 * Failure path for adding a city. It receives the thrown error as its first argument and posts
 * false with an empty key to the search status, the same signal an unsuccessful fetch gives. It
 * then prints the stack trace.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$addSearchCity$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddSearchCityErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel searchViewModel;
    // Set by create from the first argument and read as a Throwable.
    public Object error;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable e = (Throwable) this.error;
        this.searchViewModel.searchStatus.postValue(new Pair<>(Boolean.FALSE, ""));
        e.printStackTrace();
        return Unit.INSTANCE;
    }

    public AddSearchCityErrorHandler(SearchViewModel searchViewModel2, Continuation<? super AddSearchCityErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.searchViewModel = searchViewModel2;
    }

    @Override
    public final Continuation<Unit> create(Object error2, Continuation<?> completion) {
        // Each call gets its own instance, so a stored error is never shared between calls.
        AddSearchCityErrorHandler b1 = new AddSearchCityErrorHandler(searchViewModel, (Continuation) completion);
        b1.error = error2;
        return (Continuation<Unit>) (Continuation) b1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a Throwable.
        return ((AddSearchCityErrorHandler) (Object) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

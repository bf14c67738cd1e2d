/*
 * Error callback for a city search: given a Throwable, it prints the stack trace and posts null to
 * the owning SearchViewModel's searchResults, so observers see an empty result instead of a stale
 * one. Each invoke goes through create to get a fresh instance holding the error, then runs
 * invokeSuspend once, which never suspends.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$searchCities$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchCitiesErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public Object throwable;

    public SearchCitiesErrorHandler(SearchViewModel viewModel, Continuation<? super SearchCitiesErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SearchCitiesErrorHandler handler = new SearchCitiesErrorHandler(this.viewModel, (Continuation) completion);
        handler.throwable = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((SearchCitiesErrorHandler) (Object) create((Throwable) error, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        this.viewModel.searchResults.postValue(null);
        return Unit.INSTANCE;
    }
}

/*
 * Runs a city search: the query captured at construction is passed to the geo repository's
 * getCurrentConditions, and the data of the returned Resource is posted to the search view model's
 * searchResults. It suspends at most once, on the service call, and resumes with label 1. Unlike
 * the top-city load, no success check is made, so whatever data the resource holds, including
 * null, replaces the previous results.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.weather2.Resource;
import app.weather.repository.WeatherApiService;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$searchCities$1", f = "SearchViewModel.kt", l = {86}, m = "invokeSuspend")
public final class SearchCitiesCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String $query;
    // 0 before the service call, 1 after it has returned; any other value throws
    // IllegalStateException.
    public int label;
    public final SearchViewModel this$0;

    public SearchCitiesCoroutine(SearchViewModel searchViewModel, String query, Continuation<? super SearchCitiesCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = searchViewModel;
        this.$query = query;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
        // Builds a fresh instance carrying the same view model and query, so each run starts from
        // label 0.
        return (Continuation) new SearchCitiesCoroutine(this.this$0, this.$query, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SearchCitiesCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            WeatherApiService service = this.this$0.geoRepository;
            String query = this.$query;
            this.label = 1;
            result = service.getCurrentConditions(query, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        Resource resource = (Resource) result;
        ((androidx.lifecycle.MutableLiveData) this.this$0.searchResults).postValue(resource.data);
        return Unit.INSTANCE;
    }
}

/*
 * Loads a city list through the geo repository's getCityName and publishes it, sorted by name,
 * into the search view model's topCities. The coroutine suspends once on the service call, resumes
 * with label 1, then checks the Resource with isSuccess. A successful result is sorted with
 * GeoPositionNameComparator, and a successful result with no data publishes null. A failed result
 * publishes null only when topCities holds nothing yet, so a list loaded earlier survives a failed
 * refresh.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import app.weather2.Resource;
import app.weather.repository.WeatherApiService;

import java.util.Arrays;
import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$loadTopCities$1", f = "SearchViewModel.kt", l = {30}, m = "invokeSuspend")
public final class LoadTopCitiesCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the service call, 1 once it has returned; other values throw IllegalStateException.
    public int label;
    public final SearchViewModel this$0;

    public LoadTopCitiesCoroutine(SearchViewModel searchViewModel, Continuation<? super LoadTopCitiesCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
        return (Continuation) new LoadTopCitiesCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LoadTopCitiesCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        List sortedList;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            WeatherApiService service = this.this$0.geoRepository;
            String query = Preconditions.decode("");
            this.label = 1;
            result = service.getCityName(query, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        Resource resource = (Resource) result;
        if (this.this$0.isSuccess(resource)) {
            List<GeoPositionModel> cities = (List) resource.data;
            if (cities != null) {
                GeoPositionNameComparator comparator = new GeoPositionNameComparator<>();
                // A list of zero or one element needs no sorting and is just copied. Larger lists
                // are copied into an array and sorted there, so the resource's own list is not
                // reordered.
                if (cities.size() <= 1) {
                    sortedList = CollectionsKt.toList(cities);
                } else {
                    Object[] array = cities.toArray(new Object[0]);
                    if (array.length > 1) {
                        Arrays.sort(array, comparator);
                    }
                    // Arrays.asList wraps the sorted array as a fixed-size list. Arrays.sort on
                    // objects is stable, so cities with equal names keep the order the service
                    // returned.
                    sortedList = Arrays.asList(array);
                }
            } else {
                list = null;
                this.this$0.topCities.postValue(list);
                return Unit.INSTANCE;
            }
            list = sortedList;
            this.this$0.topCities.postValue(list);
            return Unit.INSTANCE;
        }
        if (this.this$0.topCities.getValue() == null) {
            this.this$0.topCities.postValue((List) null);
        }
        return Unit.INSTANCE;
    }
}

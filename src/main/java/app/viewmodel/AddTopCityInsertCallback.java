/*
 * Zero-argument callback that, when invoked, posts a success pair carrying the new location's key
 * to the search view model's searchStatus, which is how a newly saved city is reported to
 * observers.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class AddTopCityInsertCallback extends LambdaBase implements Function0 {
    public final LocationObject $location;
    public final SearchViewModel this$0;

    public AddTopCityInsertCallback(SearchViewModel searchViewModel, LocationObject locationObject) {
        super(0);
        this.this$0 = searchViewModel;
        this.$location = locationObject;
    }

    @Override
    public final Object invoke() {
        this.this$0.searchStatus.postValue(new kotlin.Pair<>(Boolean.TRUE, this.$location.key));
        return Unit.INSTANCE;
    }
}

/*
 * Reports a city as successfully added. When invoked, it posts true with the location's key to the
 * view model's search status and returns Unit.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddSearchCityAction extends Lambda implements Function0 {
    public final SearchViewModel searchViewModel;
    public final LocationObject locationObject;

    @Override
    public final Object invoke() {
        // postValue lets this run from any thread, not only the main one.
        this.searchViewModel.searchStatus.postValue(new Pair<>(true, this.locationObject.key));
        return Unit.INSTANCE;
    }

    public AddSearchCityAction(SearchViewModel searchViewModel2, LocationObject locationObject2) {
        super(0);
        this.searchViewModel = searchViewModel2;
        this.locationObject = locationObject2;
    }
}

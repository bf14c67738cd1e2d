/*
 * Handles a location picked on a SearchFragment: it shows the fragment's loading view and asks the
 * fragment's view model to add the position as a top city.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.ui.binding.ForecastListViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class LocationUpdateHandler extends Lambda implements Function1 {
    public final SearchFragment owner;

    @Override
    public final Object invoke(Object obj) {
        GeoPositionModel model = (GeoPositionModel) obj;
        Preconditions.checkNotNullParameter(model, Preconditions.decode(""));
        // The loading view is made visible (0 is View.VISIBLE) before addTopCity is called, so it
        // is already showing while the view model works.
        ViewBinding ownerBinding = this.owner.binding;
        Preconditions.checkNotNull(ownerBinding);
        ((ForecastListViewBinding) ownerBinding).loadingView.setVisibility(0);
        SearchFragment fragment = this.owner;
        int flag = SearchFragment.DEFAULT_FLAG;
        fragment.getViewModel().addTopCity(model);
        return Unit.INSTANCE;
    }

    public LocationUpdateHandler(SearchFragment owner) {
        // Arity 1: invoke takes one GeoPositionModel, which must not be null or the parameter
        // check throws.
        super(1);
        this.owner = owner;
    }
}

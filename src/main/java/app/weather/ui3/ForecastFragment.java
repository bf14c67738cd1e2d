/*
 * Forecast card holder that shows or hides itself by a boolean flag read from FlagReader, keeps
 * the page's location up to date through LiveData, and starts the radar screen when its content is
 * tapped. Each location arrives through LocationUpdateLambda into the location field.
 * OpenLocationLambda checks that field before acting, so a tap before any location arrives does
 * nothing.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ConstraintPairBinding;
import app.viewmodel.WeatherViewModel;
import app.weather.live.ConditionalDispatchObserver;
import checks.Preconditions;
import app.ads.FlagReader;
import clicks.ClickBinder;

public final class ForecastFragment extends BaseForecastHolder<ConstraintPairBinding> {
    public static final int DEFAULT_TYPE;

    /**
     * Null until the observed location LiveData delivers a value; OpenLocationLambda and
     * OpenRadarLambda both read it.
     */
    public LocationObject location;

    static {
        DEFAULT_TYPE = 0;
    }

    public ForecastFragment(ConstraintPairBinding binding, WeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
        String viewModelName;
        viewModelName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(viewModel, viewModelName);
        // The flag is read once in the constructor, so a later flag change does not alter this
        // holder's visibility.
        boolean enabled = FlagReader.INSTANCE.getBoolean(Preconditions.decode(""));
        if (enabled) {
            show();
        } else {
            VisibilityViewHolder.hide(this, 0, 1, null);
        }
        WeatherViewModel weatherViewModel = this.viewModel;
        // The observer is registered only when this owner is set; otherwise location stays null
        // and taps on the content are ignored.
        LifecycleOwner owner = weatherViewModel.locationLiveData;
        if (owner != null) {
            LiveData liveData = weatherViewModel.pageLocation;
            LocationUpdateLambda locationUpdateLambda = new LocationUpdateLambda(this);
            liveData.observe(owner, new ConditionalDispatchObserver(locationUpdateLambda, 7));
        }
        ConstraintLayout content = ((ConstraintPairBinding) this.binding).content;
        String contentName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(content, contentName);
        ClickBinder.setOnClick(content, new OpenLocationLambda(this, binding));
    }
}

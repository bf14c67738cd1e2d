package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ConstraintPairBinding;
import app.viewmodel.CurrentWeatherViewModel;
import app.weather.live.ConditionalDispatchObserver;
import checks.Preconditions;
import app.ads.FlagReader;
import viewutils.ClickHelper;

public final class ForecastFragment extends BaseForecastHolder<ConstraintPairBinding> {
    public static final int DEFAULT_TYPE;

    public LocationObject location;

    static {
        DEFAULT_TYPE = 0;
    }

    public ForecastFragment(ConstraintPairBinding binding, CurrentWeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
        String viewModelName;
        viewModelName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(viewModel, viewModelName);
        boolean enabled = FlagReader.INSTANCE.isEnabled(Preconditions.decode(""));
        if (enabled) {
            showCard();
        } else {
            ScheduleHelper.hideCard(this, 0, 1, null);
        }
        CurrentWeatherViewModel weatherViewModel = this.viewModel;
        LifecycleOwner owner = weatherViewModel.locationLiveData;
        if (owner != null) {
            LiveData liveData = weatherViewModel.locationData;
            LocationUpdateLambda locationUpdateLambda = new LocationUpdateLambda(this);
            liveData.observe(owner, new ConditionalDispatchObserver(locationUpdateLambda, 7));
        }
        ConstraintLayout content = ((ConstraintPairBinding) this.binding).content;
        String contentName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(content, contentName);
        ClickHelper.setOnClick(content, new OpenLocationLambda(this, binding));
    }
}

/*
 * Brings the auto-location switch on the home screen in line with AppPreferences. When auto
 * location is off and the list adapter is an EditableLocationAdapter with no locations, it turns
 * auto location back on, checks the switch and shows a toast. In every other case the switch is
 * set to the inverse of the stored auto-location flag.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;
import toast.ToastUtils;
import app.ui.binding.HomeBinding;
import app.weather.ui.EditableLocationAdapter;

import java.util.List;

public final class LocationCheckLambda extends LambdaBase implements Function0 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        RecyclerView.Adapter adapter = ((HomeBinding) this.fragment.binding).locationList.getAdapter();
        AppPreferences instance = AppPreferences.instance;
        // Example: with auto location off and an adapter holding two locations, this ends in
        // setChecked(true). With auto location on, it ends in setChecked(false) without looking at
        // the adapter.
        if (!instance.isAutoLocation() && adapter instanceof EditableLocationAdapter) {
            List<LocationObject> locations = ((EditableLocationAdapter) adapter).locations;
            // Without any saved location, automatic location is switched back on.
            if ((locations != null ? locations.size() : 0) == 0) {
                instance.setAutoLocation(true);
                ((HomeBinding) this.fragment.binding).autoLocationSwitch.setChecked(true);
                ToastUtils.create(this.fragment.requireContext(),
                        this.fragment.getString(com.jaldafen.channel.forecast.live.weather.R.string.r8)).show();
            } else {
                ((HomeBinding) this.fragment.binding).autoLocationSwitch.setChecked(!instance.isAutoLocation());
            }
        } else {
            ((HomeBinding) this.fragment.binding).autoLocationSwitch.setChecked(!instance.isAutoLocation());
        }

        return Unit.INSTANCE;
    }

    public LocationCheckLambda(DailyForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

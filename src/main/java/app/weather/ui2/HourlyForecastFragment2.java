/*
 * Shows a detail list for one hourly forecast. A LocationObject and a ForecastsHourlyModel are
 * read lazily from the arguments Bundle, and the forecast also gets a UIIntervalsBean from the
 * same Bundle. initViews turns forecast fields into HourlyForecastCard.HourlyCell rows, each an
 * icon, a label and a formatted value, and hands them with the location and forecast to a
 * HourlyForecastAdapter set on the RecyclerView that createBinding builds. Because the values are
 * lazy, the arguments must be in place before initViews first reads them.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.ViewFinder;
import app.ads.WeatherResources;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.ConstraintRecyclerHolder;
import app.weather.LayoutInflaterUtils;
import app.weather.ui.HourlyForecastAdapter;
import app.weather.ui3.HourlyForecastCard;
import checks.Preconditions;
import kotlin.Lazy;
import formatting.WindFormatter;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import androidx.viewbinding.ViewBinding;

public final class HourlyForecastFragment2 extends BaseFragment<ConstraintRecyclerHolder> {
    public static final Companion Companion = new Companion();

    /**
     * Each delegate runs its loader on the first getValue and caches the result, so later reads
     * see the same objects, including the forecast whose uiIntervals ForecastLoader sets.
     */
    public final Lazy location$delegate;
    public final Lazy forecast$delegate;

    public HourlyForecastFragment2() {
        this.location$delegate = (Lazy) LazyKt.lazy(new LocationLoader());
        this.forecast$delegate = (Lazy) LazyKt.lazy(new ForecastLoader());
    }

    @Override
    public final void initViews(View view) {
        // Rows are appended in display order and some are conditional, so the list length and row
        // positions vary from forecast to forecast.
        ArrayList<HourlyForecastCard.HourlyCell> cells = new ArrayList<>();
        ForecastsHourlyModel forecast = (ForecastsHourlyModel) this.forecast$delegate.getValue();
        String format = String.format(Locale.getDefault(), Preconditions.decode(""), forecast.getRealFeelDisplay(), AppPreferences.instance.getSourceKeyShort());
        Preconditions.checkNotNullValue(format, Preconditions.decode(""));
        // Each row pairs a mipmap icon and a string label with a value built by String.format in
        // the device's default locale; here that value is the real-feel reading plus the short key
        // from AppPreferences.
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a9, R.string.t9, format));
        String format2 = String.format(Locale.getDefault(), Preconditions.decode(""), Integer.valueOf(forecast.getDewPointDisplay()), AppPreferences.instance.getSourceKeyShort());
        Preconditions.checkNotNullValue(format2, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a4, R.string.il, format2));
        String format26 = String.format(Locale.getDefault(), Preconditions.decode(""), WindFormatter.instance.formatVisibility(forecast.visibility), AppPreferences.instance.getLocalizedDescription(requireContext(), forecast.visibility));
        Preconditions.checkNotNullValue(format26, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.ac, R.string.wj, format26));
        Wind2Model wind = forecast.wind;
        // A missing wind object yields an empty direction text instead of dropping the row, so the
        // direction row is added for every forecast.
        String directionText = wind != null ? wind.getDirectionText() : "";
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.ad, R.string.wx, directionText));
        String format16 = String.format(Locale.getDefault(), Preconditions.decode(""), WindFormatter.instance.formatWindSpeed(forecast.wind), AppPreferences.instance.getWind2Description(requireContext(), forecast.wind));
        Preconditions.checkNotNullValue(format16, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.ae, R.string.wy, format16));
        // The Beaufort row is left out when the refresh mode preference equals 5; otherwise a null
        // wind is treated as a speed of 0 km/h before it is scaled.
        if (AppPreferences.instance.getRefreshMode() != 5) {
            String format4 = String.format(Locale.getDefault(), Preconditions.decode(""), WeatherResources.instance.beaufortScale(forecast.wind != null ? forecast.wind.getSpeedKmh() : 0.0f), getResources().getString(R.string.gt));
            Preconditions.checkNotNullValue(format4, Preconditions.decode(""));
            cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a5, R.string.ww, format4));
        }
        String format3 = String.format(Locale.getDefault(), Preconditions.decode(""), forecast.uvIndexText, Integer.valueOf(forecast.uvIndex));
        Preconditions.checkNotNullValue(format3, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.ab, R.string.wf, format3));
        // Interval data replaces the hourly value only when the flag is set and the icon text matches neither key
        String format17 = String.format(Locale.getDefault(), Preconditions.decode(""), Integer.valueOf((TextUtils.equals(forecast.getWeatherIconText(), Preconditions.decode("")) || TextUtils.equals(forecast.getWeatherIconText(), Preconditions.decode(""))) ? forecast.cloudCover : ((!forecast.isIntervalOverride() || forecast.premIntervals == null) ? (!forecast.isIntervalOverride() || forecast.uiIntervals == null) ? forecast.cloudCover : forecast.uiIntervals.cloudCover : forecast.premIntervals.cloudCover)));
        Preconditions.checkNotNullValue(format17, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a3, R.string.hc, format17));
        String format18 = String.format(Locale.getDefault(), Preconditions.decode(""), Integer.valueOf(forecast.precipitationProbability));
        Preconditions.checkNotNullValue(format18, Preconditions.decode(""));
        cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a7, R.string.rx, format18));
        // Rain, snow and ice rows are added only for amounts strictly above zero; a null amount
        // counts as zero, so a dry hour shows none of the three.
        if ((forecast.rain != null ? forecast.rain.value : 0.0f) > 0.0f) {
            String format19 = String.format(Locale.getDefault(), Preconditions.decode(""), WindFormatter.instance.formatPrecipitation(forecast.rain), WindFormatter.instance.precipitationUnit(requireContext(), forecast.rain));
            Preconditions.checkNotNullValue(format19, Preconditions.decode(""));
            cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a8, R.string.sx, format19));
        }
        if ((forecast.snow != null ? forecast.snow.value : 0.0f) > 0.0f) {
            String format20 = String.format(Locale.getDefault(), Preconditions.decode(""), WindFormatter.instance.formatPrecipitation(forecast.snow), WindFormatter.instance.precipitationUnit(requireContext(), forecast.snow));
            Preconditions.checkNotNullValue(format20, Preconditions.decode(""));
            cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a_, R.string.vb, format20));
        }
        if ((forecast.ice != null ? forecast.ice.value : 0.0f) > 0.0f) {
            String format21 = String.format(Locale.getDefault(), Preconditions.decode(""), WindFormatter.instance.formatPrecipitation(forecast.ice), WindFormatter.instance.precipitationUnit(requireContext(), forecast.ice));
            Preconditions.checkNotNullValue(format21, Preconditions.decode(""));
            cells.add(new HourlyForecastCard.HourlyCell(R.mipmap.a6, R.string.kl, format21));
        }
        // The adapter fields are assigned directly and notifyDataSetChanged runs before the
        // adapter is attached, so the first layout already sees the complete cell list.
        HourlyForecastAdapter hourlyForecastAdapter = new HourlyForecastAdapter(requireContext());
        LocationObject location = (LocationObject) this.location$delegate.getValue();
        Preconditions.checkNotNullParameter(location, Preconditions.decode(""));
        hourlyForecastAdapter.location = location;
        Preconditions.decode("");
        hourlyForecastAdapter.forecast = forecast;
        hourlyForecastAdapter.cells = cells;
        hourlyForecastAdapter.notifyDataSetChanged();
        ViewBinding viewBinding = this.binding;
        // The RecyclerView used here is the one held by the ConstraintRecyclerHolder stored in
        // binding.
        Preconditions.checkNotNull(viewBinding);
        ((ConstraintRecyclerHolder) viewBinding).recyclerView.setAdapter(hourlyForecastAdapter);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout without attaching it to the parent, then looks up its RecyclerView
        // child by id.
        View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.ct, viewGroup, false);
        int i = R.id.tg;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
        // A missing RecyclerView means the layout and the binding disagree; the thrown
        // NullPointerException appends the resource name of the expected id.
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        // The inflated root is cast to ConstraintLayout, so the layout's root view must be one.
        ConstraintRecyclerHolder constraintRecyclerHolder = new ConstraintRecyclerHolder((ConstraintLayout) inflate, recyclerView);
        Preconditions.decode("");
        return constraintRecyclerHolder;
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    public static final class Companion {
    }

    final class LocationLoader extends LambdaBase implements Function0 {
        LocationLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns the Parcelable location stored in the arguments; null arguments and a
            // missing entry both give null, which then goes to checkNotNull.
            Bundle arguments = HourlyForecastFragment2.this.getArguments();
            LocationObject location = arguments != null ? (LocationObject) arguments.getParcelable(Preconditions.decode("")) : null;
            Preconditions.checkNotNull(location);
            return location;
        }
    }

    final class ForecastLoader extends LambdaBase implements Function0 {
        ForecastLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle arguments = HourlyForecastFragment2.this.getArguments();
            ForecastsHourlyModel forecast = arguments != null ? (ForecastsHourlyModel) arguments.getParcelable(Preconditions.decode("")) : null;
            Preconditions.checkNotNull(forecast);
            Bundle arguments2 = HourlyForecastFragment2.this.getArguments();
            // The intervals come from a separate argument entry and are written onto the forecast
            // before it is cached, so a missing entry leaves uiIntervals null and the cloud-cover
            // row falls back past it.
            forecast.uiIntervals = arguments2 != null ? (UIIntervalsBean) arguments2.getParcelable(Preconditions.decode("")) : null;
            return forecast;
        }
    }

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }
}

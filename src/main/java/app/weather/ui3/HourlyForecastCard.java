/*
 * Card holder that shows six hourly detail cells in a three-column grid, filled from the first
 * hourly forecast entry and the page location. The constructor builds the fixed cell list and sets
 * up the grid, a divider decoration and a ForecastListAdapter that shares that same list. It then
 * subscribes to the view model's location, hourly, daily and weather streams and to the pressure
 * and unit preferences. bindHourly rewrites the cell values in place and notifies the adapter, so
 * the cells list must keep its six entries in their fixed order.
 */
package app.weather.ui3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ads.banner.CaseObserver;
import app.ads.DensityUtils;
import app.base.AppPreferences;
import app.ui.binding.ConstraintRecyclerListHolder;
import app.viewmodel.WeatherViewModel;
import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.live.IndexedDispatchObserverD;
import app.weather.ui.ForecastListAdapter;
import decoration.DividerDecoration;
import errors.ExceptionUtils;
import formatting.WindFormatter;
import extensions.ContextProvider;

public final class HourlyForecastCard extends BaseForecastHolder<ConstraintRecyclerListHolder> {
    /**
     * Page location, read by bindHourly for the elevation cell; a null location yields an
     * elevation of 0.0.
     */
    public LocationObject location;
    /**
     * Hourly forecast list; only its first entry is used, and a null list blanks every cell.
     */
    public List<ForecastsHourlyModel> forecast;
    /**
     * Six HourlyCell entries in fixed order, filled by bindHourly as humidity, UV, wind, dew
     * point, elevation and cloud cover; the adapter holds this same list, so edited cells show
     * after a notify.
     */
    public final ArrayList cells;

    /**
     * One grid cell: icon and label resource ids fixed at construction, with a mutable text value.
     */
    public static final class HourlyCell {
        public final int iconRes;
        public final int labelRes;
        /**
         * Display text, replaced by bindHourly; each cell starts with the empty string.
         */
        public String value;

        public HourlyCell(int iconRes, int labelRes, String value) {
            Preconditions.decode("");
            this.iconRes = iconRes;
            this.labelRes = labelRes;
            this.value = value;
        }

        /**
         * Replaces the text only; the adapter must be notified before the change is drawn.
         */
        public final void setValue(String str) {
            Preconditions.decode("");
            this.value = str;
        }
    }

    public HourlyForecastCard(ConstraintRecyclerListHolder binding, WeatherViewModel viewModel, int indexInAdapter) {
        super(binding, viewModel, indexInAdapter);
        // Builds the six cells with empty values; the order here defines the indices 0 to 5 that
        // bindHourly writes.
        this.cells = (ArrayList) CollectionsKt.arrayListOf(new HourlyForecastCard.HourlyCell[]{new HourlyCell(R.mipmap.bq, R.string.kj, ""), new HourlyCell(R.mipmap.cs, R.string.wf, ""), new HourlyCell(R.mipmap.cv, R.string.wj, ""), new HourlyCell(R.mipmap.af, R.string.il, ""), new HourlyCell(R.mipmap.ak, R.string.j9, ""), new HourlyCell(R.mipmap.w, R.string.hc, "")});
        RecyclerView recyclerView = ((ConstraintRecyclerListHolder) this.binding).recyclerView;
        // Three columns, so the six cells lay out as two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        // Divider setup is guarded so a failure to resolve the app context or load the drawable is
        // reported to Crashlytics, and the card still gets its adapter below.
        try {
            App.KoinHolder companion = App.companion;
            Context appContext = App.instance;
            Preconditions.checkNotNull(appContext);
            Resources resources = appContext.getResources();
            Context themeContext = App.instance;
            Preconditions.checkNotNull(themeContext);
            Resources.Theme theme = themeContext.getTheme();
            Drawable drawable = resources.getDrawable(R.drawable.kx, theme);
            // Divider thickness of half a dp, converted to pixels for the item's display.
            int dividerHeight = DensityUtils.dpToPx(itemView.getContext(), 0.5F);
            DividerDecoration decoration = new DividerDecoration(drawable, dividerHeight);
            ((ConstraintRecyclerListHolder) this.binding).recyclerView.addItemDecoration(decoration);
        } catch (Throwable th) {
            // Log the failure and hand it to the crash reporter.
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            // Each reporting step has its own catch, so a failing crash reporter cannot throw out
            // of the constructor.
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(core);
                // Time elapsed since the Crashlytics core started, submitted with the message as a
                // background report task.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
            } catch (Throwable th2) {
            }
            try {
                // Records the original throwable independently of the log step above.
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable th3) {
            }
        }
        RecyclerView recyclerView2 = ((ConstraintRecyclerListHolder) this.binding).recyclerView;
        ForecastListAdapter forecastListAdapter = new ForecastListAdapter(itemView.getContext());
        ArrayList arrayList = this.cells;
        Preconditions.checkNotNullParameter(arrayList, Preconditions.decode(""));
        // The adapter gets the cells list itself rather than a copy, which is why bindHourly only
        // needs notifyItemRangeChanged after editing cells.
        forecastListAdapter.items = arrayList;
        recyclerView2.setAdapter(forecastListAdapter);

        WeatherViewModel vm = this.viewModel;
        androidx.lifecycle.LifecycleOwner owner = vm.locationLiveData;
        // Without a lifecycle owner no observer is attached here, so none of these streams feeds
        // the card.
        if (owner != null) {
            vm.pageLocation.observe(owner, new CaseObserver(new LocationSetter(this), 6));

            viewModel.pageHourly.observe(owner, new IndexedDispatchObserverA(new ListUpdater(this), 6));

            viewModel.pageDaily.observe(owner, new ConditionalDispatchObserver(new DailyModelUpdate(this), 5));

            viewModel.getWeatherLiveData().observe(owner, new IndexedDispatchObserverB(new BooleanUpdate(this), 6));

            Objects.requireNonNull(this.viewModel);
            AppPreferences preferences = AppPreferences.instance;
            Objects.requireNonNull(preferences);
            // Seeds the shared pressure-unit live data from stored preferences on first use, so
            // the observer registered next starts from the stored index instead of null.
            if (AppPreferences.pressureUnitLiveData.getValue() == null) {
                AppPreferences.pressureUnitLiveData.setValue(preferences.getPressureUnitIndex());
            }
            AppPreferences.pressureUnitLiveData.observe(owner, new IndexedDispatchObserverC(new ReloadTrigger(this), 6));

            viewModel.getUnitLiveData().observe(owner, new IndexedDispatchObserverD(new RefreshTrigger(this), 6));
        }
    }

    /**
     * Fills each cell from the first hourly entry, using 0 for a missing number, then notifies the
     * adapter for the whole range. A null forecast resets all six values to empty.
     */
    public final void bindHourly() {
        List<ForecastsHourlyModel> forecastsHourlyModels = forecast;
        String uvText = "";
        if (forecastsHourlyModels == null) {
            ((HourlyForecastCard.HourlyCell) cells.get(0)).setValue("");
            ((HourlyForecastCard.HourlyCell) cells.get(1)).setValue("");
            ((HourlyForecastCard.HourlyCell) cells.get(2)).setValue("");
            ((HourlyForecastCard.HourlyCell) cells.get(3)).setValue("");
            ((HourlyForecastCard.HourlyCell) cells.get(4)).setValue("");
            ((HourlyForecastCard.HourlyCell) cells.get(5)).setValue("");
        }
        ArrayList arrayList = cells;
        List<ForecastsHourlyModel> hourly = forecast;
        if (hourly != null) {
            HourlyCell humidityCell = (HourlyCell) arrayList.get(0);
            ForecastsHourlyModel humidityModel = CollectionsKt.firstOrNull(hourly);
            // If there is no first entry, a boxed Integer 0 becomes the format argument; UV, dew
            // point and cloud cover use the same fallback.
            Object humidity = humidityModel != null ? humidityModel.relativeHumidity : 0;
            humidityCell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{humidity}, 1)));

            HourlyCell uvCell = (HourlyCell) arrayList.get(1);
            ForecastsHourlyModel uvModel = CollectionsKt.firstOrNull(hourly);
            Object uvIndex = uvModel != null ? uvModel.uvIndex : 0;
            // UV text defaults to empty when there is no first entry or its text is null, so the
            // format always gets two arguments.
            ForecastsHourlyModel uvTextModel = CollectionsKt.firstOrNull(hourly);
            if (uvTextModel != null) {
                String text = uvTextModel.uvIndexText;
                if (text != null) {
                    uvText = text;
                }
            }
            uvCell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{uvIndex, uvText}, 2)));

            HourlyCell windCell = (HourlyCell) arrayList.get(2);
            WindFormatter windFormatter = WindFormatter.instance;
            ForecastsHourlyModel windModel = CollectionsKt.firstOrNull(hourly);
            // Wind speed and wind description both come from the first entry's wind, and null is
            // passed to both when the list is empty.
            Object windSpeed = windFormatter.format(windModel != null ? windModel.wind : null);
            AppPreferences preferences = AppPreferences.instance;
            Context context = ContextProvider.get(this);
            ForecastsHourlyModel windModel2 = CollectionsKt.firstOrNull(hourly);
            Object windDescription = preferences.getWind2Description(context, windModel2 != null ? windModel2.wind : null);
            windCell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{windSpeed, windDescription}, 2)));

            HourlyCell dewPointCell = (HourlyCell) arrayList.get(3);
            ForecastsHourlyModel dewPointModel = CollectionsKt.firstOrNull(hourly);
            Object dewPoint = dewPointModel != null ? dewPointModel.getDewPointDisplay() : 0;
            // Dew point is paired with the preferences' getSourceKeyShort value as the second
            // format argument.
            dewPointCell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{dewPoint, preferences.getSourceKeyShort()}, 2)));

            HourlyCell cell = (HourlyCell) arrayList.get(4);
            Object[] objArr = new Object[2];
            LocationObject location = this.location;
            // Elevation comes from the location rather than the forecast; a null location gives
            // 0.0F.
            objArr[0] = location != null ? location.elevation : 0.0F;
            objArr[1] = Preconditions.decode("");
            cell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(objArr, 2)));

            HourlyCell cloudCell = (HourlyCell) arrayList.get(5);
            ForecastsHourlyModel cloudModel = CollectionsKt.firstOrNull(hourly);
            Object cloudCover = cloudModel != null ? cloudModel.cloudCover : 0;
            cloudCell.setValue(String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{cloudCover}, 1)));

            RecyclerView.Adapter adapter = ((ConstraintRecyclerListHolder) binding).recyclerView.getAdapter();
            // One range notification covers every cell, positions 0 to size minus one, which is 0
            // to 5 for six cells; any other adapter type is left unnotified.
            if (adapter != null && (adapter instanceof ForecastListAdapter)) {
                ((ForecastListAdapter) adapter).notifyItemRangeChanged(0, arrayList.size());
            }
        }
    }

    public static final int DEFAULT_INT = 0;
}

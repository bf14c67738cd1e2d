/*
 * Builds a preview card of today's weather from fixed and random sample values rather than from
 * the models passed to the constructor. createView inflates the card on the first call and reuses
 * the cached view afterwards, refilling it each time. Each fill sets a fixed icon, title,
 * description and temperature. It then adds three sample rows, or hides the row container when
 * neither of two AppPreferences flags is on.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.LocalizedDateFormatter;
import app.base.AppPreferences;
import checks.Preconditions;
import androidx.core.content.ContextCompat;
import kotlin.random.Random;

public final class TodayForecastCard extends WeatherCard {
    /**
     * Passes the card's layout resource and all data to WeatherCard. The two text arguments are
     * null-checked only after the super call.
     */
    public TodayForecastCard(LayoutInflater layoutInflater, String primaryText, String secondaryText, CurrentConditionsModel currentConditionsModel, List list, ForecastsDailyModel forecastsDailyModel) {
        super(layoutInflater, R.layout.hv, primaryText, secondaryText, currentConditionsModel, list, forecastsDailyModel);
        Preconditions.decode("");
        Preconditions.checkParameterNotNull(primaryText, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(secondaryText, Preconditions.decode(""));
    }

    @Override // app.weather.ui.WeatherCard
    public View createView() {
        // Keeping the view in this.view lets later calls refill the same view instead of inflating
        // again. With a null parent, the inflated root has no layout params until it is added
        // somewhere.
        View view = this.view;
        if (view == null) {
            view = this.inflater.inflate(this.index, null);
        }
        this.view = view;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gl));
        ImageView iconView = (ImageView) view.findViewById(R.id.ky);
        TextView titleView = (TextView) view.findViewById(R.id.a3j);
        TextView descriptionView = (TextView) view.findViewById(R.id.a0h);
        TextView temperatureView = (TextView) view.findViewById(R.id.a24);
        LinearLayout forecastLayout = (LinearLayout) view.findViewById(R.id.s5);
        Glide.with(view.getContext()).load(Integer.valueOf(R.mipmap.bj)).into(iconView);
        titleView.setText(R.string.sx);
        descriptionView.setText(R.string.fd);
        Locale locale = Locale.getDefault();
        String pattern = Preconditions.decode("");
        // The temperature is the constant 36, not a value from currentConditionsModel.
        String format = String.format(locale, pattern, Arrays.copyOf(new Object[]{Integer.valueOf(36)}, 1));
        Preconditions.checkExpressionNotNull(format, Preconditions.decode(""));
        temperatureView.setText(format);
        // Clearing first stops rows from piling up when createView runs again on the cached view.
        forecastLayout.removeAllViews();
        // Sample rows with random temperatures, hourly or daily depending on the preferences
        AppPreferences appPreferences = AppPreferences.instance;
        // This flag is tested first, so when both flags are on only this branch's rows are built.
        if (appPreferences.isVibrationEnabled()) {
            // The copy keeps the calendar changes local to this method.
            Object copy = Calendar.getInstance().clone();
            Preconditions.checkNotNull(copy, Preconditions.decode(""));
            Calendar calendar = (Calendar) copy;
            // Field 12 is Calendar.MINUTE, so row times start on the hour.
            calendar.set(12, 0);
            for (int i = 0; i < 3; i++) {
                // Field 11 is Calendar.HOUR_OF_DAY. The calendar is changed in place, so each pass
                // adds i to the hour left by the previous pass. The lenient Calendar rolls an hour
                // of 24 over to 0 on the next day.
                calendar.set(11, calendar.get(11) + i);
                // The row is inflated against forecastLayout with attachToRoot false so it gets
                // LinearLayout params; it is added explicitly at the end of the pass. Its time
                // label's pattern depends on whether getSystemThemeMode() returns 0.
                View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.em, forecastLayout, false);
                ((TextView) itemView.findViewById(R.id.a0w)).setText(LocalizedDateFormatter.formatWithZone(calendar.getTimeInMillis(), appPreferences.getSystemThemeMode() == 0 ? Preconditions.decode("") : Preconditions.decode(""), TimeZone.getDefault().getID()));
                Glide.with(view.getContext()).load(Integer.valueOf(R.mipmap.am)).into((ImageView) itemView.findViewById(R.id.ks));
                TextView textView = (TextView) itemView.findViewById(R.id.a0v);
                Locale itemLocale = Locale.getDefault();
                String itemPattern = Preconditions.decode("");
                Random.Default companion = Random.Default;
                // Kotlin's Random.nextInt(25, 40) excludes the upper bound, so each row shows a
                // value from 25 to 39.
                String text = String.format(itemLocale, itemPattern, Arrays.copyOf(new Object[]{Integer.valueOf(companion.nextInt(25, 40))}, 1));
                Preconditions.checkExpressionNotNull(text, Preconditions.decode(""));
                textView.setText(text);
                forecastLayout.addView(itemView);
            }
            Preconditions.decode("");
            // 0 is View.VISIBLE.
            forecastLayout.setVisibility(0);
        } else if (appPreferences.isAlertsEnabled()) {
            Object copy = Calendar.getInstance().clone();
            Preconditions.checkNotNull(copy, Preconditions.decode(""));
            Calendar calendar = (Calendar) copy;
            for (int i = 0; i < 3; i++) {
                // Field 5 is Calendar.DATE, advanced in place in the same way. An out-of-range day
                // rolls into the next month, so day 31 plus 1 becomes day 1.
                calendar.set(5, calendar.get(5) + i);
                View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.em, forecastLayout, false);
                ((TextView) itemView.findViewById(R.id.a0w)).setText(LocalizedDateFormatter.getDayOfWeekName(calendar.getTimeInMillis(), TimeZone.getDefault().getID()));
                Glide.with(view.getContext()).load(Integer.valueOf(R.mipmap.am)).into((ImageView) itemView.findViewById(R.id.ks));
                TextView textView = (TextView) itemView.findViewById(R.id.a0v);
                Locale itemLocale = Locale.getDefault();
                String itemPattern = Preconditions.decode("");
                Random.Default companion = Random.Default;
                // Two values fill the pattern: the first from 20 to 28 and the second from 30 to
                // 39, so the first is always below the second.
                String text = String.format(itemLocale, itemPattern, Arrays.copyOf(new Object[]{Integer.valueOf(companion.nextInt(20, 29)), Integer.valueOf(companion.nextInt(30, 40))}, 2));
                Preconditions.checkExpressionNotNull(text, Preconditions.decode(""));
                textView.setText(text);
                forecastLayout.addView(itemView);
            }
            Preconditions.decode("");
            forecastLayout.setVisibility(0);
        } else {
            Preconditions.decode("");
            // 8 is View.GONE, so the hidden container takes no space in the layout.
            forecastLayout.setVisibility(8);
        }
        Preconditions.decode("");
        return view;
    }
}

/*
 * Holds every view a briefing page fills in: four images, two LinearLayouts for the home row and
 * the tomorrow block, an hourly RecyclerView, and seventeen text views for today's and tomorrow's
 * readings. The constructor sets all of them once, in declaration order, and getRoot returns the
 * ConstraintLayout root. Callers write values into these fields directly, and the class itself
 * holds no logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/**
 * Binding of R.layout.db (WeatherDetailFragment2, the daily briefing page), in the order the inflating code hands the
 * views over: ko to lq the four images (blurred background, condition icon, settings button, tomorrow's icon), ot the home
 * button row, pb tomorrow's block, ti the hourly list, then the texts; zy and a24 are the two AndTextViews.
 */
public final class WeatherDetailBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * blurBackground, weatherIcon, settingsButton and tomorrowIcon are all ImageView, so their
     * argument positions alone decide which image each field holds.
     */
    public final ImageView blurBackground;
    public final ImageView weatherIcon;
    public final ImageView settingsButton;
    public final ImageView tomorrowIcon;
    /**
     * homeContainer and tomorrowContainer share the LinearLayout type, so swapping their arguments
     * compiles and exchanges the two rows.
     */
    public final LinearLayout homeContainer;
    public final LinearLayout tomorrowContainer;
    public final RecyclerView hourlyList;
    /**
     * conditionText and temperatureText are AndTextView while the other texts are plain TextView,
     * so only these two can be passed where an AndTextView is required without a cast.
     */
    public final AndTextView conditionText;
    public final TextView feelsLikeText;
    public final TextView humidityText;
    public final TextView locationName;
    public final TextView precipitationText;
    public final TextView todayRealFeelText;
    public final TextView todayHighText;
    public final AndTextView temperatureText;
    /**
     * The tomorrow texts sit together after the today texts, matching the run of constructor
     * parameters from tomorrowAirText to tomorrowWindText.
     */
    public final TextView tomorrowAirText;
    public final TextView tomorrowPrecipText;
    public final TextView tomorrowSummary;
    public final TextView tomorrowTempText;
    public final TextView tomorrowWindDirText;
    public final TextView tomorrowWindText;
    public final TextView uvText;
    public final TextView windDirectionText;
    public final TextView windText;

    /**
     * Twenty-five arguments map one to one onto the fields in declaration order, with root first.
     * The fifteen plain TextView arguments look the same to the compiler, so inserting or dropping
     * one shifts every later text into the wrong field with no error.
     */
    public WeatherDetailBinding2(ConstraintLayout root, ImageView blurBackground, ImageView weatherIcon, ImageView settingsButton, ImageView tomorrowIcon, LinearLayout homeContainer, LinearLayout tomorrowContainer, RecyclerView hourlyList, AndTextView conditionText, TextView feelsLikeText, TextView humidityText, TextView locationName, TextView precipitationText, TextView todayRealFeelText, TextView todayHighText, AndTextView temperatureText, TextView tomorrowAirText, TextView tomorrowPrecipText, TextView tomorrowSummary, TextView tomorrowTempText, TextView tomorrowWindDirText, TextView tomorrowWindText, TextView uvText, TextView windDirectionText, TextView windText) {
        this.root = root;
        this.blurBackground = blurBackground;
        this.weatherIcon = weatherIcon;
        this.settingsButton = settingsButton;
        this.tomorrowIcon = tomorrowIcon;
        this.homeContainer = homeContainer;
        this.tomorrowContainer = tomorrowContainer;
        this.hourlyList = hourlyList;
        this.conditionText = conditionText;
        this.feelsLikeText = feelsLikeText;
        this.humidityText = humidityText;
        this.locationName = locationName;
        this.precipitationText = precipitationText;
        this.todayRealFeelText = todayRealFeelText;
        this.todayHighText = todayHighText;
        this.temperatureText = temperatureText;
        this.tomorrowAirText = tomorrowAirText;
        this.tomorrowPrecipText = tomorrowPrecipText;
        this.tomorrowSummary = tomorrowSummary;
        this.tomorrowTempText = tomorrowTempText;
        this.tomorrowWindDirText = tomorrowWindDirText;
        this.tomorrowWindText = tomorrowWindText;
        this.uvText = uvText;
        this.windDirectionText = windDirectionText;
        this.windText = windText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class WeatherDetailBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView blurBackground;
    public final AndTextView conditionText;
    public final TextView feelsLikeText;
    public final LinearLayout homeContainer;
    public final View hourlyList;
    public final TextView humidityText;
    public final TextView locationName;
    public final TextView precipitationText;
    public final ImageView settingsButton;
    public final TextView temperatureText;
    public final TextView todayHighText;
    public final AndTextView todayRealFeelText;
    public final TextView tomorrowAirText;
    public final ImageView tomorrowContainer;
    public final ImageView tomorrowIcon;
    public final TextView tomorrowPrecipText;
    public final TextView tomorrowSummary;
    public final TextView tomorrowTempText;
    public final TextView tomorrowWindDirText;
    public final TextView tomorrowWindText;
    public final TextView uvText;
    public final ImageView weatherIcon;
    public final TextView windDirectionText;
    public final TextView windText;

    public WeatherDetailBinding2(ConstraintLayout root, ImageView blurBackground, ImageView settingsButton, ImageView tomorrowContainer, ImageView tomorrowIcon, LinearLayout homeContainer, LinearLayout view6, RecyclerView view7, AndTextView conditionText, TextView feelsLikeText, TextView humidityText, TextView locationName, TextView precipitationText, TextView temperatureText, TextView todayHighText, AndTextView todayRealFeelText, TextView tomorrowAirText, TextView tomorrowPrecipText, TextView tomorrowSummary, TextView tomorrowTempText, TextView tomorrowWindDirText, TextView tomorrowWindText, TextView uvText, TextView windDirectionText, TextView windText) {
        this.root = root;
        this.blurBackground = blurBackground;
        this.conditionText = conditionText;
        this.feelsLikeText = feelsLikeText;
        this.homeContainer = homeContainer;
        this.hourlyList = null;
        this.humidityText = humidityText;
        this.locationName = locationName;
        this.precipitationText = precipitationText;
        this.settingsButton = settingsButton;
        this.temperatureText = temperatureText;
        this.todayHighText = todayHighText;
        this.todayRealFeelText = todayRealFeelText;
        this.tomorrowAirText = tomorrowAirText;
        this.tomorrowContainer = tomorrowContainer;
        this.tomorrowIcon = tomorrowIcon;
        this.tomorrowPrecipText = tomorrowPrecipText;
        this.tomorrowSummary = tomorrowSummary;
        this.tomorrowTempText = tomorrowTempText;
        this.tomorrowWindDirText = tomorrowWindDirText;
        this.tomorrowWindText = tomorrowWindText;
        this.uvText = uvText;
        this.weatherIcon = blurBackground;
        this.windDirectionText = windDirectionText;
        this.windText = windText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

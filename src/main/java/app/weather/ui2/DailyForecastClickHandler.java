/*
 * Reacts to a daily forecast arriving for a ForecastFragment. It first builds a
 * DailyBackgroundUpdater for the model, then checks the adapter on the fragment's recycler view.
 * If the adapter is a DailyForecastAdapter3 with no forecast yet and the model is non-null, the
 * host activity is cast to WeatherMoreDayActivity, an ad may be shown, and the fragment's
 * InterstitialHandler gets a ViewSwitchAction wrapping the updater plus a ShowContentAction. An
 * adapter that already holds a forecast has the updater run at once. Any other adapter, or a null
 * model, only hides the loading overlay.
 */
package app.weather.ui2;

import android.view.View;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.DailyForecastAdapter3;
import app.adconfig.AdDisplayManager;
import app.ui.binding.LoadStateBinding;
import checks.Preconditions;
import app.ads.interstitial.InterstitialHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import androidx.viewbinding.ViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherMoreDayActivity;

public final class DailyForecastClickHandler extends Lambda implements Function1 {
    public final ForecastFragment owner;

    @Override
    public final Object invoke(Object obj) {
        ForecastsDailyModel model = (ForecastsDailyModel) obj;
        DailyBackgroundUpdater updater = new DailyBackgroundUpdater(this.owner, model);
        ViewBinding ownerBinding = this.owner.binding;
        Preconditions.checkNotNull(ownerBinding);
        RecyclerView.Adapter adapter = ((LoadStateBinding) ownerBinding).recyclerView.getAdapter();
        // A null model goes to the overlay branch, even though the updater above was already built
        // with it.
        if (adapter instanceof DailyForecastAdapter3 && model != null) {
            if (((DailyForecastAdapter3) adapter).forecast == null) {
                FragmentActivity hostActivity = this.owner.requireActivity();
                Preconditions.checkNotNullCast(hostActivity, Preconditions.decode(""));
                WeatherMoreDayActivity activity = (WeatherMoreDayActivity) hostActivity;
                AdDisplayManager.INSTANCE.maybeShowAd(activity, Preconditions.decode(""));
                InterstitialHandler value = (InterstitialHandler) this.owner.lifecycleHelper.getValue();
                FragmentActivity adActivity = this.owner.requireActivity();
                Preconditions.checkNotNullExpressionValue(adActivity, Preconditions.decode(""));
                String adKey = Preconditions.decode("");
                ViewSwitchAction openAction = new ViewSwitchAction(this.owner, updater);
                // All three delays are remote config longs, and the first is clamped at zero. For
                // example, if lastUpdateTime was 5000 ms ago and the configured value is 3000 ms,
                // Math.max(0, 3000 - 5000) gives 0, so there is no first wait.
                RemoteConfigManager config = FlagReader.INSTANCE;
                // The first delay is shortened by the time passed since the last update
                value.show(adActivity, adKey, openAction, Math.max(0L, config.getLong(Preconditions.decode("")) - (System.currentTimeMillis() - this.owner.lastUpdateTime)), config.getLong(Preconditions.decode("")), new ShowContentAction(this.owner), config.getLong(Preconditions.decode("")));
            } else {
                // The adapter already has a forecast, so no ad is offered and the updater runs
                // straight away.
                updater.invoke();
            }
        } else {
            ViewBinding overlayBinding = this.owner.binding;
            Preconditions.checkNotNull(overlayBinding);
            View overlay = ((LoadStateBinding) overlayBinding).loadingOverlay;
            Preconditions.checkNotNullExpressionValue(overlay, Preconditions.decode(""));
            // 8 is View.GONE, so the overlay also stops taking space in the layout.
            overlay.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public DailyForecastClickHandler(ForecastFragment owner) {
        // Arity 1 matches Function1, whose single argument is the forecast model cast in invoke.
        super(1);
        this.owner = owner;
    }
}

/*
 * Applies a daily forecast to a ForecastFragment's screen. It first hands the forecast to the
 * daily list adapter. Then it restyles the background from the first day's value: either a blurred
 * Glide image behind a visible overlay, or a flat colour resource with the overlay hidden. The
 * branch depends on AppPreferences.isCelsius and on whether the fragment's currentConditions
 * LiveData holds a value. The fragment's binding must be set before invoke runs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.weather.ui.DailyForecastAdapter3;
import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import app.ui.binding.LoadStateBinding;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;

public final class DailyBackgroundUpdater extends LambdaBase implements Function0 {
   public final ForecastFragment fragment;
   public final ForecastsDailyModel forecast;

   public DailyBackgroundUpdater(ForecastFragment fragment, ForecastsDailyModel forecast) {
      super(0);
      this.fragment = fragment;
      this.forecast = forecast;
   }

   @Override
   public final Object invoke() {
      ViewBinding binding = this.fragment.binding;
      Preconditions.checkNotNull(binding);
      // Only a DailyForecastAdapter3 receives the forecast. Any other adapter, or no adapter, is
      // left alone, but the background work below still runs.
      RecyclerView.Adapter adapter = ((LoadStateBinding) binding).dailyList.getAdapter();
      if (adapter instanceof DailyForecastAdapter3) {
         ((DailyForecastAdapter3) adapter).setForecast(this.forecast);
      }

      ArrayList<DailyForecastsItemModel> items = this.forecast.dailyForecasts;
      // The result stays null when dailyForecasts is null or empty. Once a first day exists it
      // becomes Unit, even when the celsius branch finds current conditions and changes nothing.
      Unit result = null;
      if (items != null) {
         DailyForecastsItemModel firstDay = CollectionsKt.firstOrNull(items);
         if (firstDay != null) {
            ForecastFragment fragment = this.fragment;
            // Example: isCelsius true with no current conditions gives the blurred image.
            // isCelsius true with conditions present makes no view changes. isCelsius false always
            // gives the colour background.
            if (AppPreferences.instance.isCelsius()) {
               // The blurred day image is only applied while no current conditions are shown.
               if ((CurrentConditionsModel) fragment.currentConditions.getValue() == null) {
                  ViewBinding fragmentBinding = fragment.binding;
                  Preconditions.checkNotNull(fragmentBinding);
                  View overlay = ((LoadStateBinding) fragmentBinding).backgroundOverlay;
                  Preconditions.checkExpressionNotNull(overlay, Preconditions.decode(""));
                  // The overlay is set to 0 (VISIBLE) and the background colour is cleared to 0
                  // (transparent), so the loaded image shows through instead of a previous colour
                  // resource.
                  overlay.setVisibility(0);
                  fragmentBinding = fragment.binding;
                  Preconditions.checkNotNull(fragmentBinding);
                  ((LoadStateBinding) fragmentBinding).backgroundImage.setBackgroundColor(0);
                  fragmentBinding = fragment.binding;
                  Preconditions.checkNotNull(fragmentBinding);
                  // The picture is the night drawable for the first day's value. It is
                  // center-cropped, then blurred with radius 25 and sampling 2, and the request
                  // caches both original and transformed data on disk.
                  RequestBuilder<Drawable> request = Glide.with(((LoadStateBinding) fragmentBinding).backgroundImage)
                        .load(WeatherIconMapper.instance.getNightDrawableRes(firstDay.getDayValue(), true)).apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));
                  ViewBinding targetBinding = fragment.binding;
                  Preconditions.checkNotNull(targetBinding);
                  request.into(((LoadStateBinding) targetBinding).backgroundImage);
               }
            } else {
               ViewBinding fragmentBinding = fragment.binding;
               Preconditions.checkNotNull(fragmentBinding);
               View overlay = ((LoadStateBinding) fragmentBinding).backgroundOverlay;
               Preconditions.checkExpressionNotNull(overlay, Preconditions.decode(""));
               // The overlay is set to 8 (GONE). The image drawable is cleared so that a
               // previously loaded blurred picture does not cover the colour background set next.
               overlay.setVisibility(8);
               fragmentBinding = fragment.binding;
               Preconditions.checkNotNull(fragmentBinding);
               ((LoadStateBinding) fragmentBinding).backgroundImage.setImageDrawable(null);
               fragmentBinding = fragment.binding;
               Preconditions.checkNotNull(fragmentBinding);
               ((LoadStateBinding) fragmentBinding).backgroundImage.setBackgroundResource(WeatherIconMapper.instance.getColorRes(String.valueOf(firstDay.getDayValue()), true));
            }

            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}

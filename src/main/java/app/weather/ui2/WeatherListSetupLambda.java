/*
 * Prepares a HomeFragment's list before its data is shown. It hides recyclerView, shows
 * loadingView, adds a BottomSpacingItemDecoration, sets a LinearLayoutManager and installs a
 * ColoredItemAdapter. The adapter's rows come from a new WeatherThemeConfig: its colors, its
 * labels and one locale-chosen list are combined by index into IntTriple entries.
 * BannerAdLoadLambda makes the opposite visibility changes on the same binding.
 */
package app.weather.ui2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.weather.ui.ColoredItemAdapter;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import databinding.WeatherListBinding;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.weather2.WeatherThemeConfig;

public final class WeatherListSetupLambda extends LambdaBase implements Function0 {
   public final HomeFragment fragment;

   @Override
   public final Object invoke() {
      BaseFragment host = this.fragment;
      int flag = HomeFragment.NAVIGATION_BACK_ID;
      ViewBinding binding = host.binding;
      Preconditions.checkNotNull(binding);
      View recyclerView = ((WeatherListBinding) binding).recyclerView;
      Preconditions.checkNotNullExpressionValue(recyclerView, Preconditions.decode(""));
      // 4 is View.INVISIBLE, so the list keeps its layout space while hidden; the 0 below is
      // View.VISIBLE.
      recyclerView.setVisibility(4);
      ViewBinding loadingBinding = host.binding;
      Preconditions.checkNotNull(loadingBinding);
      View loadingView = ((WeatherListBinding) loadingBinding).loadingView;
      Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
      int index = 0;
      loadingView.setVisibility(0);
      HomeFragment fragment = this.fragment;
      ViewBinding decorationBinding = fragment.binding;
      Preconditions.checkNotNull(decorationBinding);
      ((WeatherListBinding) decorationBinding).recyclerView.addItemDecoration(new BottomSpacingItemDecoration(fragment));
      ViewBinding listBinding = fragment.binding;
      Preconditions.checkNotNull(listBinding);
      RecyclerView list = ((WeatherListBinding) listBinding).recyclerView;
      Context context = fragment.requireContext();
      // A LinearLayoutManager built from only a context lays rows out vertically.
      list.setLayoutManager(new LinearLayoutManager(context));
      Context adapterContext = fragment.requireContext();
      Preconditions.checkNotNullExpressionValue(adapterContext, Preconditions.decode(""));
      ColoredItemAdapter adapter = new ColoredItemAdapter(adapterContext);
      // A fresh config is built on each call, and only its lists are read here.
      WeatherThemeConfig config = new WeatherThemeConfig();
      ArrayList<WeatherThemeConfig.IntTriple> items = new ArrayList<>();
      List<Integer> colors = config.colors();
      List<Integer> labels = config.labels();
      // The third column depends on the current locale, falling back to the US list
      List localized = WeatherThemeConfig.matchesRegion(config, Locale.US) ? (List) config.usList.getValue()
              : WeatherThemeConfig.matchesRegion(config, config.getPrimaryLocale()) ? (List) config.primaryList.getValue()
              : WeatherThemeConfig.matchesRegion(config, Locale.SIMPLIFIED_CHINESE) ? (List) config.simplifiedChineseList.getValue()
              : WeatherThemeConfig.matchesRegion(config, Locale.TRADITIONAL_CHINESE) ? (List) config.traditionalChineseList.getValue()
              : WeatherThemeConfig.matchesRegion(config, config.getSecondaryLocale()) ? (List) config.secondaryList.getValue() : (List) config.usList.getValue();
      List<Integer> thresholds = config.thresholds();
      // The loop length comes from colors, so labels, the chosen localized list and thresholds
      // each need at least as many entries, or get throws IndexOutOfBoundsException.
      int size = colors.size();
      for (; index < size; index++) {
         // Each row takes the same index from every list; for example, index 2 builds IntTriple
         // from colors at 2, labels at 2 and localized at 2.
         int color = ((Number) colors.get(index)).intValue();
         int label = ((Number) labels.get(index)).intValue();
         int value = ((Number) localized.get(index)).intValue();
         ((Number) thresholds.get(index)).intValue();
         items.add(new WeatherThemeConfig.IntTriple(color, label, value));
      }
      // The rows are set before setAdapter, so the adapter already holds them when it is attached
      // to the list.
      adapter.items = items;
      ViewBinding adapterBinding = fragment.binding;
      Preconditions.checkNotNull(adapterBinding);
      ((WeatherListBinding) adapterBinding).recyclerView.setAdapter(adapter);
      return Unit.INSTANCE;
   }

   public WeatherListSetupLambda(HomeFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

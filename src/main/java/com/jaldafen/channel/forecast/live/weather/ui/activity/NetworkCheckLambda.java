package com.jaldafen.channel.forecast.live.weather.ui.activity;

import androidx.fragment.app.FragmentManager;

import app.ads.EventTracker;
import app.base.AppPreferences;
import app.ui.callbacks.LocaleReloadRunnable;
import actions.DelayedActionHelper;
import app.dialog.ForecastDialogFragment;
import toast.ToastUtils;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkCheckLambda extends Lambda implements Function1 {
   public final MainSettingsFragment fragment;

   @Override
   public final Object invoke(Object it) {
      ((Boolean) it).booleanValue();
      if (!AppPreferences.instance.isMetric()) {
         // getContext() is used here rather than requireContext(), so a detached fragment passes
         // null straight to ToastUtils.
         ToastUtils.makeToast(fragment.getContext(), R.string.p3).show();
      } else {
         ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.companion;
         // The child manager ties the dialog to this fragment's lifecycle instead of the
         // activity's.
         FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         Preconditions.checkNotNullExpressionValue(childFragmentManager, Preconditions.text(""));
         ForecastDialogFragment.Launcher.show(launcher, childFragmentManager, 2);
         // The runnable fires 500 ms after the dialog is requested, not immediately.
         DelayedActionHelper.runDelayed(LocaleReloadRunnable.INSTANCE, 500L);
         EventTracker.logEvent(Preconditions.text(""));
      }
      return Unit.INSTANCE;
   }

   public NetworkCheckLambda(MainSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

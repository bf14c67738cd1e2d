package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ads.EventTracker;
import app.base.AppPreferences;
import app.ui.callbacks.SimpleDialogClickListener;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionsDialogLambda extends Lambda implements Function1 {
   public final MainSettingsFragment fragment;

   @Override
   public final Object invoke(Object it) {
      ((Boolean) it).booleanValue();
      Fragment fragment = this.fragment;
      int defaultChoice = MainSettingsFragment.DEFAULT_CHOICE;
      // requireContext throws IllegalStateException when the fragment is detached, so this must
      // run while it is attached.
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.iq);
      builder.setTitle(R.string.wk);
      SettingsActivity.Companion companion = SettingsActivity.Companion;
      Context context = fragment.requireContext();
      Preconditions.checkNotNullExpressionValue(context, Preconditions.text(""));
      // getPressureUnitIndex() is taken as the checked position without adjustment, so only 0..5
      // marks one of these six entries.
      builder.setSingleChoiceItems(companion.buildEntries(context, R.string.l1, R.string.l0, R.string.oc, R.string.ob, R.string.nk,
            R.string.mz), AppPreferences.instance.getPressureUnitIndex(), SimpleDialogClickListener.PRESSURE_UNIT);
      Dialog dialog = builder.create();
      Preconditions.text("");
      dialog.show();
      // Logged as soon as the dialog is shown, whether or not the user picks anything.
      EventTracker.logEvent(Preconditions.text(""));
      return Unit.INSTANCE;
   }

   public OptionsDialogLambda(MainSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

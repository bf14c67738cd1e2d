package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ads.EventTracker;
import app.base.AppPreferences;
import app.ui.callbacks.UnitSelectListener;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListDialogLambda extends Lambda implements Function1 {
   public final MainSettingsFragment fragment;

   @Override
   public final Object invoke(Object it) {
      ((Boolean) it).booleanValue();
      Fragment fragment = this.fragment;
      int defaultChoice = MainSettingsFragment.DEFAULT_CHOICE;
      // requireContext throws IllegalStateException when the fragment is not attached, so this
      // must only run while it is attached.
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.iq);
      builder.setTitle(R.string.s7);
      SettingsActivity.Companion companion = SettingsActivity.Companion;
      Context context = fragment.requireContext();
      Preconditions.checkNotNullExpressionValue(context, Preconditions.text(""));
      // getWindUnit() is used as is as the checked position among these six entries, so only
      // values 0..5 mark an entry as checked.
      builder.setSingleChoiceItems(companion.buildEntries(context, R.string.rw, R.string.oe, R.string.ru, R.string.hd, R.string.rv,
            R.string.s8), AppPreferences.instance.getWindUnit(), UnitSelectListener.instance);
      Dialog dialog = builder.create();
      Preconditions.text("");
      // The event is logged right after the dialog shows, before and regardless of any pick.
      dialog.show();
      EventTracker.logEvent(Preconditions.text(""));
      return Unit.INSTANCE;
   }

   public ListDialogLambda(MainSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

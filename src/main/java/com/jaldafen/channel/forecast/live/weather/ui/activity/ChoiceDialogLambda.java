/*
 * Opens a single-choice dialog tied to the given settings fragment. The list comes from R.array.o,
 * with DaysChartFlag.selectedIndex preselected, and a pick goes to a DialogChoiceListener built
 * for that fragment with 0.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks.DialogChoiceListener;
import features.DaysChartFlag;

import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoiceDialogLambda extends Lambda implements Function1 {
   public final MainSettingsFragment fragment;

   @Override
   public final Object invoke(Object it) {
      ((Boolean) it).booleanValue();
      AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.iq);
      builder.setTitle(R.string.ik);
      DaysChartFlag settings = DaysChartFlag.INSTANCE;
      int checkedItem = DaysChartFlag.selectedIndex;
      MainSettingsFragment fragment = this.fragment;
      // builder.show() both creates and shows the dialog, so no separate create call is needed.
      builder.setSingleChoiceItems(R.array.o, checkedItem, new DialogChoiceListener(fragment, 0));
      builder.show();
      return Unit.INSTANCE;
   }

   public ChoiceDialogLambda(MainSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}

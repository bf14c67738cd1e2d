/*
 * A Function0 callback that opens the settings screen by passing the fragment's host activity to
 * SettingsActivity.Companion.launch, then returns Unit.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class SettingsLauncher extends LambdaBase implements Function0 {
   public final MainSettingsFragment fragment;

   public SettingsLauncher(MainSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      FragmentActivity activity = this.fragment.getActivity();
      // getActivity returns null while the fragment is not attached, so the launch is skipped
      // rather than crashing.
      if (activity != null) {
         SettingsActivity.Companion.launch(activity);
      }

      return Unit.INSTANCE;
   }
}

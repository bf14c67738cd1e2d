package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsLambda extends Lambda implements Function0 {
   public final MainSettingsFragment fragment;

   @Override
   public final Object invoke() {
      Context context = fragment.getContext();
      if (context != null) {
         SettingsActivity.Companion.launch(context);
      }
      return Unit.INSTANCE;
   }

   public OpenSettingsLambda(MainSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

/*
 * A Function0 callback that opens EditLocationsActivity from the context of the
 * MainSettingsFragment it holds, and returns Unit. The context must be non-null and must be an
 * Activity.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import kotlin.Unit;

import checks.Preconditions;

public final class EditLocationsLauncher extends LambdaBase implements Function0 {
   public final MainSettingsFragment fragment;

   public EditLocationsLauncher(MainSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      EditLocationsActivity.Companion companion = EditLocationsActivity.INSTANCE;
      Context context = this.fragment.getContext();
      Preconditions.checkNotNullWithMessage(context, Preconditions.message(""));
      // The cast throws ClassCastException when the fragment's context is not an Activity.
      // Starting from an Activity context needs no new-task flag.
      Context activity = (Activity)context;
      Preconditions.message("");
      activity.startActivity(new Intent(activity, EditLocationsActivity.class));
      return Unit.INSTANCE;
   }
}

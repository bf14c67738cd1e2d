package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.base.MemoryCache;
import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMoreDayLambda extends Lambda implements Function0 {
   public final Context context;
   public final LocationObject location;
   public final CurrentConditionsModel forecast;
   /**
    * Neither int is range-checked anywhere on this path; the activity substitutes 15 only when an
    * extra is absent from the intent, not when a value is out of range.
    */
   public final int index;
   public final int type;

   @Override
   public final Object invoke() {
      Intent intent = new Intent(context, WeatherMoreDayActivity.class);
      MemoryCache cache = MemoryCache.instance;
      cache.put(Preconditions.text(""), location);
      cache.put(Preconditions.text(""), forecast);
      intent.putExtra(Preconditions.text(""), index);
      intent.putExtra(Preconditions.text(""), type);
      context.startActivity(intent);
      return Unit.INSTANCE;
   }

   public OpenMoreDayLambda(Context context, LocationObject location, CurrentConditionsModel forecast, int index,
         int type) {
      super(0);
      this.context = context;
      this.location = location;
      this.forecast = forecast;
      this.index = index;
      this.type = type;
   }
}

package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import app.base.MemoryCache;
import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailLambda extends Lambda implements Function0 {
   public final Context context;
   public final LocationObject location;
   public final ForecastsDailyModel forecast;
   /**
    * It is boxed because startDetail passes it on only after its own null check.
    */
   public final Integer index;

   @Override
   public final Object invoke() {
      Intent intent = new Intent(context, WeatherDetailActivity.class);
      MemoryCache cache = MemoryCache.instance;
      cache.put(Preconditions.text(""), location);
      cache.put(Preconditions.text(""), forecast);
      cache.put(Preconditions.text(""), index);
      context.startActivity(intent);
      return Unit.INSTANCE;
   }

   public OpenDetailLambda(Context context, LocationObject location, ForecastsDailyModel forecast, Integer index) {
      super(0);
      this.context = context;
      this.location = location;
      this.forecast = forecast;
      this.index = index;
   }
}

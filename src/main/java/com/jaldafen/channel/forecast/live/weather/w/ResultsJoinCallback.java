/*
 * Joins the four fetch results of one widget refresh. Each fetch stores its result in one of the
 * four ObjectRef holders and then invokes this callback, so it can be called up to four times per
 * refresh. Every call checks all the holders and, when none is null, hands the values to
 * WidgetWork.publish. Calls made while any holder is still null do nothing and return Unit.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

import kotlin.Unit;

import checks.Preconditions;

public final class ResultsJoinCallback extends Lambda implements Function0 {
   // Publishes only once all four requests have delivered their results.
   @Override
   public final Object invoke() {
      Object current = this.currentHolder.element;
      if (current != null && this.hourlyHolder.element != null && this.dailyHolder.element != null && this.geoHolder.element != null) {
         WidgetWork widgetWork = this.work;
         CurrentConditionsModel currentConditions = (CurrentConditionsModel)current;
         Object hourlyValue = this.hourlyHolder.element;
         Preconditions.c(hourlyValue);
         List hourly = (List)hourlyValue;
         Object dailyValue = this.dailyHolder.element;
         Preconditions.c(dailyValue);
         ForecastsDailyModel daily = (ForecastsDailyModel)dailyValue;
         Object geoValue = this.geoHolder.element;
         Preconditions.c(geoValue);
         // The final argument is always true on this path, so UpdateWeatherDataTask receives
         // defaultTimeZone as true for every refresh joined here.
         WidgetWork.publish(widgetWork, currentConditions, hourly, daily, (GeoPositionModel)geoValue, true);
      }

      return Unit.INSTANCE;
   }

   public ResultsJoinCallback(ObjectRef<CurrentConditionsModel> currentHolder, ObjectRef<List<ForecastsHourlyModel>> hourlyHolder,
         ObjectRef<ForecastsDailyModel> dailyHolder, ObjectRef<GeoPositionModel> geoHolder, WidgetWork work) {
      // Arity 0 matches Function0: the callback takes no arguments, and all its input comes
      // through the holders and worker captured in this constructor.
      super(0);
      this.currentHolder = currentHolder;
      this.hourlyHolder = hourlyHolder;
      this.dailyHolder = dailyHolder;
      this.geoHolder = geoHolder;
      this.work = work;
   }

   public final ObjectRef<CurrentConditionsModel> currentHolder;
   public final ObjectRef<List<ForecastsHourlyModel>> hourlyHolder;
   public final ObjectRef<ForecastsDailyModel> dailyHolder;
   public final ObjectRef<GeoPositionModel> geoHolder;
   public final WidgetWork work;
}

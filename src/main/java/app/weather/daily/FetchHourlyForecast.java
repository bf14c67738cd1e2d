/*
 * A resumable coroutine body asks the service's WeatherApiService for 24 hourly entries for the
 * city key. When the result succeeds, it stores the list in the shared ObjectRef and then runs the
 * callback. The state field records where invokeSuspend picks up: state 0 starts the request, and
 * state 1 takes the result delivered after a suspension. create copies the captured values into a
 * fresh instance, and invoke runs that copy from its start.
 */
package app.weather.daily;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import kotlinx.coroutines.CoroutineScope;

import app.weather.repository.WeatherApiService;

import app.weather2.Resource;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

/** The service's hourly-forecast fetch, beside FetchCurrentConditions, FetchDailyForecast and FetchGeoPosition. */
public final class FetchHourlyForecast extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the request, 1 after it; any other value reaches the default branch
    * and throws.
    */
   public int state;
   public final DailyBriefService service;
   public final String cityKey;
   public final ObjectRef<List<ForecastsHourlyModel>> holder;
   public final Function0<Unit> callback;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         // On the first entry, a failure passed in is rethrown before the request is made.
         ResultKt.throwOnFailure(result);
         WeatherApiService api = this.service.weatherRepository;
         String key = this.cityKey;
         // The state is set before the call, so that if the call suspends, the later resumption
         // enters case 1 with the request's result.
         this.state = 1;
         result = api.getHourlyForecastByCount(24, key, false, true, this);
         // COROUTINE_SUSPENDED means the request has not finished; returning it hands control back
         // until the result arrives.
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // On resumption the result may carry the request's failure, which is rethrown here
         // instead of being cast to Resource.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(Preconditions.j(""));
      }

      ObjectRef target = this.holder;
      Function0 onLoaded = this.callback;
      // Both paths reach this point with result holding the Resource returned by the request.
      Resource resource = (Resource) result;
      // Keep the data only when the status is 0 and data is present.
      if (resource.status == 0 && resource.data != null) {
         // The list is written through the ObjectRef so its creator sees it, and the callback runs
         // after the assignment so it can read the list; otherwise the previous element stays
         // untouched.
         target.element = resource.data;
         onLoaded.invoke();
      }

      return Unit.INSTANCE;
   }

   public FetchHourlyForecast(DailyBriefService service, String cityKey, ObjectRef<List<ForecastsHourlyModel>> holder, Function0<Unit> callback, Continuation<? super FetchHourlyForecast> completion) {
      super(2, (Continuation) completion);
      this.service = service;
      this.cityKey = cityKey;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a new instance in state 0 that shares the same holder and callback.
      return (Continuation<Unit>) (Continuation) new FetchHourlyForecast(this.service, this.cityKey, this.holder, this.callback, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchHourlyForecast) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

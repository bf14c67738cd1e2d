/*
 * Coroutine body that asks the service's repository for getHourlyForecast on one city key. On
 * success it stores the data in a holder shared with the other fetches and then runs the shared
 * callback. state tracks whether the request is still to be made (0) or has resumed with its
 * result (1).
 */
package app.weather.daily;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import kotlinx.coroutines.CoroutineScope;

import app.weather.repository.WeatherApiService;

import app.weather2.Resource;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(
   m = "invokeSuspend",
   l = {92},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1$1$1"
)
public final class FetchCurrentConditions extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before the request, 1 after it has been issued; any other value reaches the default branch
   // and throws.
   public int state;
   public final DailyBriefService service;
   public final String cityKey;
   // Starts with a null element; only a successful response fills it.
   public final ObjectRef<CurrentConditionsModel> holder;
   public final Function0<Unit> callback;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         // On the first run the incoming value is Unit; a failure passed in is rethrown here.
         ResultKt.throwOnFailure(result);
         WeatherApiService api = this.service.weatherRepository;
         String key = this.cityKey;
         // Set before the call so that a resumption after suspension enters case 1 with the
         // response.
         this.state = 1;
         result = api.getHourlyForecast(key, false, true, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // The resumed value is the response, or a failure that is rethrown here.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(Preconditions.j(""));
      }

      ObjectRef target = this.holder;
      Function0 onLoaded = this.callback;
      Resource resource = (Resource) result;
      // Keep the data only when the status is 0 and data is present.
      if (resource.status == 0 && resource.data != null) {
         target.element = resource.data;
         // Runs after the store so the callback's check already sees this holder filled.
         onLoaded.invoke();
      }

      // A failed or empty response leaves the holder null and skips the callback, so the service
      // is not stopped by this fetch.
      return Unit.INSTANCE;
   }

   // The arity 2 matches invoke taking a scope and a continuation.
   public FetchCurrentConditions(DailyBriefService service, String cityKey, ObjectRef<CurrentConditionsModel> holder, Function0<Unit> callback, Continuation<? super FetchCurrentConditions> completion) {
      super(2, (Continuation) completion);
      this.service = service;
      this.cityKey = cityKey;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope argument is ignored; only the captured values are copied into a fresh instance.
      FetchCurrentConditions job = new FetchCurrentConditions(this.service, this.cityKey, this.holder, this.callback, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs a new instance from state 0 with Unit as its first input.
      return ((FetchCurrentConditions) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

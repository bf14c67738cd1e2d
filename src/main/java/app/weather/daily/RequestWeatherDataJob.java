/*
 * Outer coroutine that moves the weather fetch for one city key onto the IO dispatcher. It runs
 * FetchWeatherCoroutine through withContext and suspends until that body and the four fetches it
 * launches are done. It then returns Unit and exposes no data; the results reach the service only
 * through the fetches' holders and callback.
 */
package app.weather.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(
   m = "invokeSuspend",
   l = {74},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1"
)
public final class RequestWeatherDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before withContext is called, 1 after it resumes; other values throw.
   public int state;
   public final DailyBriefService service;
   public final String cityKey;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         // IO is used so the network requests in the child fetches do not run on the caller's
         // thread.
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         FetchWeatherCoroutine fetch = new FetchWeatherCoroutine(this.service, this.cityKey, null);
         // Changed first so that resuming after suspension goes to case 1 and does not start the
         // fetch again.
         this.state = 1;
         // Run the fetches on the background dispatcher.
         if (BuildersKt.withContext(dispatcher, fetch, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Resumes when the IO block and its child fetches have all finished; a failure from them
         // is rethrown.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(Preconditions.j(""));
      }

      return Unit.INSTANCE;
   }

   public RequestWeatherDataJob(DailyBriefService service, String cityKey, Continuation<? super RequestWeatherDataJob> completion) {
      super(2, (Continuation) completion);
      this.service = service;
      this.cityKey = cityKey;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope value is not kept; withContext provides its own scope to the inner body.
      RequestWeatherDataJob job = new RequestWeatherDataJob(this.service, this.cityKey, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Every invoke starts a new instance at state 0.
      return ((RequestWeatherDataJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

package app.weather.daily;

import kotlin.jvm.functions.Function2;

import b5.k_2;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import ie.j0_2;
import ie.y;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

@e_2(
   m = "invokeSuspend",
   l = {74},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1"
)
public final class RequestWeatherDataJob extends i_2 implements Function2 {
   public int state;
   public final DailyBriefService service;
   public final String cityKey;

   @Override
   public final Object invokeSuspend(Object result) {
      vd.a_2 suspended = vd.a_2.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         k_2.c(result);
         le.b_2 dispatcher = j0_2.b;
         FetchWeatherCoroutine fetch = new FetchWeatherCoroutine(this.service, this.cityKey, null);
         this.state = 1;
         // Run the fetches on the background dispatcher.
         if (ie.e_2.e(dispatcher, fetch, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         k_2.c(result);
         break;
      default:
         throw new IllegalStateException(Preconditions.j(""));
      }

      return Unit.INSTANCE;
   }

   public RequestWeatherDataJob(DailyBriefService service, String cityKey, d_2<? super RequestWeatherDataJob> completion) {
      super(2, (d_2) completion);
      this.service = service;
      this.cityKey = cityKey;
   }

   @Override
   public final d_2<Unit> create(Object value, d_2<?> completion) {
      RequestWeatherDataJob job = new RequestWeatherDataJob(this.service, this.cityKey, (d_2) completion);
      return (d_2<Unit>) (d_2) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RequestWeatherDataJob) (Object) this.create((y) scope, (d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

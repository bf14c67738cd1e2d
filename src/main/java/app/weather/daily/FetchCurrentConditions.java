package app.weather.daily;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import ie.y;

import app.weather.repository.WeatherApiService;

import app.weather2.Resource;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

@e_2(
   m = "invokeSuspend",
   l = {92},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1$1$1"
)
public final class FetchCurrentConditions extends i_2 implements Function2 {
   public int state;
   public final DailyBriefService service;
   public final String cityKey;
   public final ObjectRef<CurrentConditionsModel> holder;
   public final Function0<Unit> callback;

   @Override
   public final Object invokeSuspend(Object result) {
      vd.a_2 suspended = vd.a_2.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         k_2.c(result);
         WeatherApiService api = this.service.weatherRepository;
         String key = this.cityKey;
         this.state = 1;
         result = api.getHourlyForecast(key, false, true, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         k_2.c(result);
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
         onLoaded.invoke();
      }

      return Unit.INSTANCE;
   }

   public FetchCurrentConditions(DailyBriefService service, String cityKey, ObjectRef<CurrentConditionsModel> holder, Function0<Unit> callback, d_2<? super FetchCurrentConditions> completion) {
      super(2, (d_2) completion);
      this.service = service;
      this.cityKey = cityKey;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final d_2<Unit> create(Object value, d_2<?> completion) {
      FetchCurrentConditions job = new FetchCurrentConditions(this.service, this.cityKey, this.holder, this.callback, (d_2) completion);
      return (d_2<Unit>) (d_2) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchCurrentConditions) (Object) this.create((y) scope, (d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

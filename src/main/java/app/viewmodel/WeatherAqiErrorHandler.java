package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeatherAqiErrorHandler extends wd.i_2 implements Function2 {
    public Object error;

    public WeatherAqiErrorHandler(ud.d_2<? super WeatherAqiErrorHandler> continuation) {
        super(2, (ud.d_2) continuation);
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object error, ud.d_2<?> continuation) {
        WeatherAqiErrorHandler handler = new WeatherAqiErrorHandler((ud.d_2) continuation);
        handler.error = error;
        return (ud.d_2) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((WeatherAqiErrorHandler) (Object) create((Throwable) error, (ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b5.k_2.c(result);
        ((Throwable) this.error).printStackTrace();
        return Unit.INSTANCE;
    }
}

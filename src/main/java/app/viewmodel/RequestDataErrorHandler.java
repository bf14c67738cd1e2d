package app.viewmodel;

import java.util.concurrent.CancellationException;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestDataErrorHandler extends wd.i_2 implements ae.p_2 {
    public Object error;
    public final WeatherViewModel this$0;

    public RequestDataErrorHandler(WeatherViewModel weatherViewModel, ud.d_2<? super RequestDataErrorHandler> continuation) {
        super(2, (ud.d_2) continuation);
        this.this$0 = weatherViewModel;
    }

    @Override
    public final ud.d_2<sd.l_2> create(Object error, ud.d_2<?> continuation) {
        RequestDataErrorHandler handler = new RequestDataErrorHandler(this.this$0, (ud.d_2) continuation);
        handler.error = error;
        return (ud.d_2) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((RequestDataErrorHandler) (Object) create((Throwable) error, (ud.d_2) continuation)).invokeSuspend(sd.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b5.k_2.c(result);
        Throwable th = (Throwable) this.error;
        th.printStackTrace();
        if (th instanceof CancellationException) {
            x5.q_2.j("");
            x5.q_2.j("");
            x5.q_2.j("");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(x5.q_2.j(""));
            sb.append(this.this$0.getLocation().key);
            x5.q_2.j("");
            x5.q_2.j("");
            if (this.this$0.isRefreshing) {
                this.this$0.pageHumidity.k(new Integer(3));
                this.this$0.isRefreshing = false;
            }
        }
        return sd.l_2.a;
    }
}

package app.viewmodel;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestDataErrorHandler extends wd.i_2 implements Function2 {
    public Object error;
    public final WeatherViewModel this$0;

    public RequestDataErrorHandler(WeatherViewModel weatherViewModel, ud.d_2<? super RequestDataErrorHandler> continuation) {
        super(2, (ud.d_2) continuation);
        this.this$0 = weatherViewModel;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object error, ud.d_2<?> continuation) {
        RequestDataErrorHandler handler = new RequestDataErrorHandler(this.this$0, (ud.d_2) continuation);
        handler.error = error;
        return (ud.d_2) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((RequestDataErrorHandler) (Object) create((Throwable) error, (ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b5.k_2.c(result);
        Throwable th = (Throwable) this.error;
        th.printStackTrace();
        if (th instanceof CancellationException) {
            Preconditions.decode("");
            Preconditions.decode("");
            Preconditions.decode("");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(Preconditions.decode(""));
            sb.append(this.this$0.getLocation().key);
            Preconditions.decode("");
            Preconditions.decode("");
            if (this.this$0.isRefreshing) {
                this.this$0.pageHumidity.k(new Integer(3));
                this.this$0.isRefreshing = false;
            }
        }
        return Unit.INSTANCE;
    }
}

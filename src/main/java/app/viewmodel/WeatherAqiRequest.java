package app.viewmodel;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$1", f = "WeatherViewModel.kt", l = {587}, m = "invokeSuspend")
public final class WeatherAqiRequest extends wd.i_2 implements Function1 {
    public final String $lang;
    public int label;
    public final WeatherViewModel this$0;

    public WeatherAqiRequest(WeatherViewModel weatherViewModel, String lang, ud.d_2<? super WeatherAqiRequest> continuation) {
        super(1, (ud.d_2) continuation);
        this.this$0 = weatherViewModel;
        this.$lang = lang;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(ud.d_2<?> continuation) {
        return (ud.d_2) new WeatherAqiRequest(this.this$0, this.$lang, (ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((WeatherAqiRequest) (Object) create((ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            b5.k_2.c(result);
            le.b_2 dispatcher = ie.j0_2.b;
            AqiFetchCoroutine fetchCoroutine = new AqiFetchCoroutine(this.this$0, this.$lang, null);
            this.label = 1;
            if (ie.e_2.e(dispatcher, fetchCoroutine, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            b5.k_2.c(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        return Unit.INSTANCE;
    }
}

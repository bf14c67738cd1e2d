package app.viewmodel;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weather2.Resource;
import app.weather.repository.WeatherApiService;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$1$1", f = "WeatherViewModel.kt", l = {588}, m = "invokeSuspend")
public final class AqiFetchCoroutine extends wd.i_2 implements Function2 {
    public final String $lang;
    public int label;
    public final WeatherViewModel this$0;

    public AqiFetchCoroutine(WeatherViewModel weatherViewModel, String lang, ud.d_2<? super AqiFetchCoroutine> continuation) {
        super(2, (ud.d_2) continuation);
        this.this$0 = weatherViewModel;
        this.$lang = lang;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object value, ud.d_2<?> continuation) {
        return (ud.d_2) new AqiFetchCoroutine(this.this$0, this.$lang, (ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AqiFetchCoroutine) (Object) create((ie.y) scope, (ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            b5.k_2.c(result);
            WeatherApiService service = this.this$0.locationRepository;
            String lang = this.$lang;
            this.label = 1;
            result = service.getLocationKey(lang, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            b5.k_2.c(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        Resource resource = (Resource) result;
        this.this$0.aqiV2Live.k(new Resource<>(0, resource.data, null, resource.flag != null ? resource.flag.booleanValue() : false));
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        return Unit.INSTANCE;
    }
}

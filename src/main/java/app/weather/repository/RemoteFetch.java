package app.weather.repository;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@wd.e_2(c = "", f = "AccRepositoryImpl.kt", l = 404, m = "invokeSuspend")
public final class RemoteFetch extends wd.i_2 implements Function1 {

    public final String language;

    public final String cityName;
    public int label;
    public final AccRepositoryImpl2 repo;
    public final boolean premium;

    @Override
    public final Object invokeSuspend(Object obj) {
        vd.a_2 coroutineSuspended = vd.a_2.COROUTINE_SUSPENDED;

        int i = this.label;
        if (i == 0) {
            b5.k_2.c(obj);
            ApiService apiService = repo.api;
            String city = this.cityName;
            String lang = this.language;
            Preconditions.checkNotNullExpressionValue(lang, Preconditions.decode(""));
            boolean premium = this.premium;
            String appKey = AccRepositoryImpl2.getAppKey(repo);
            this.label = 1;
            obj = apiService.service.getGeoPositionByQuery(city, lang, premium, appKey, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
            return obj;
        } else {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            b5.k_2.c(obj);
            return obj;
        }
    }

    public RemoteFetch(AccRepositoryImpl2 accRepositoryImpl2, String str, String str2, boolean z, ud.d_2<? super RemoteFetch> continuation) {
        super(1, (ud.d_2) continuation);
        this.repo = accRepositoryImpl2;
        this.cityName = str;
        this.language = str2;
        this.premium = z;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(ud.d_2<?> continuation) {
        return (ud.d_2<kotlin.Unit>) (ud.d_2) new RemoteFetch(this.repo, this.cityName, this.language, this.premium, (ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoteFetch) (Object) create((ud.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}

package app.weather.repository;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@wd.e_2(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestIpAddress$2$res$1", f = "AccRepositoryImpl.kt", l = 104, m = "invokeSuspend")
public final class IpRemoteFetch extends wd.i_2 implements Function1 {
    public final String language;
    public int label;
    public final AccRepositoryImpl2 repo;
    public final boolean useCache;
    public final boolean premium;

    @Override
    public final Object invokeSuspend(Object obj) {
        vd.a_2 coroutineSuspended = vd.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            b5.k_2.c(obj);
            ApiService apiService = this.repo.api;
            String str = this.language;
            Preconditions.checkNotNullExpressionValue(str, Preconditions.decode(""));
            boolean useCache = this.useCache;
            boolean premium = this.premium;
            String values = AccRepositoryImpl2.getAppKey(repo);
            this.label = 1;
            obj = apiService.service.getIpGeoPosition(str, useCache, premium, values, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            b5.k_2.c(obj);
        }
        return obj;
    }

    public IpRemoteFetch(AccRepositoryImpl2 accRepositoryImpl2, String str, boolean z, boolean z2, ud.d_2<? super IpRemoteFetch> continuation) {
        super(1, (ud.d_2) continuation);
        this.repo = accRepositoryImpl2;
        this.language = str;
        this.useCache = z;
        this.premium = z2;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(ud.d_2<?> continuation) {
        return (ud.d_2<kotlin.Unit>) (ud.d_2) new IpRemoteFetch(this.repo, this.language, this.useCache, this.premium, (ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((IpRemoteFetch) (Object) create((ud.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }
}

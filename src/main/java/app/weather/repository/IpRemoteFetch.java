/*
 * A one-shot suspend lambda that IpAddressRequest passes to safeApiCall to request the position
 * for the current IP address. On first entry it sends the language, the two flags and the app key
 * from remote config to getIpGeoPosition, and it returns that result directly unless the call
 * suspends. On resumption with label 1, it rethrows any failure or returns the delivered value;
 * any other label throws.
 */
package app.weather.repository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestIpAddress$2$res$1", f = "AccRepositoryImpl.kt", l = 104, m = "invokeSuspend")
public final class IpRemoteFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String language;
    /**
     * 0 before the request is sent and 1 while waiting for it.
     */
    public int label;
    public final AccRepositoryImpl2 repo;
    public final boolean useCache;
    public final boolean premium;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = this.repo.api;
            String str = this.language;
            // The language must be non-null; this check fails before any request is made.
            Preconditions.checkNotNullExpressionValue(str, Preconditions.decode(""));
            boolean useCache = this.useCache;
            boolean premium = this.premium;
            // The app key is read from remote config on each request rather than kept.
            String values = AccRepositoryImpl2.getAppKey(repo);
            // Set before the call so that a suspended call resumes into the else branch.
            this.label = 1;
            obj = apiService.service.getIpGeoPosition(str, useCache, premium, values, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }

    public IpRemoteFetch(AccRepositoryImpl2 accRepositoryImpl2, String str, boolean z, boolean z2, Continuation<? super IpRemoteFetch> continuation) {
        super(1, (Continuation) continuation);
        this.repo = accRepositoryImpl2;
        this.language = str;
        this.useCache = z;
        this.premium = z2;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
        // A fresh copy per invocation restarts from label 0 with the same arguments.
        return (Continuation<kotlin.Unit>) (Continuation) new IpRemoteFetch(this.repo, this.language, this.useCache, this.premium, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((IpRemoteFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}

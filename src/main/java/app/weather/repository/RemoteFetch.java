/*
 * A one-shot suspend lambda that FetchCoroutine passes to safeApiCall to look up a position by
 * city query. On first entry it sends the city, the language, the premium flag and the
 * remote-config app key to getGeoPositionByQuery. If that call suspends, the next entry with label
 * 1 rethrows any failure or returns the delivered value. Any other label throws.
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

@DebugMetadata(c = "", f = "AccRepositoryImpl.kt", l = 404, m = "invokeSuspend")
public final class RemoteFetch extends SuspendLambda implements Function1<Object, Object> {

    public final String language;

    public final String cityName;
    public int label;
    public final AccRepositoryImpl2 repo;
    /**
     * FetchCoroutine always constructs this with false.
     */
    public final boolean premium;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = repo.api;
            String city = this.cityName;
            String lang = this.language;
            // The language must be non-null; the check fails before any request is sent.
            Preconditions.checkNotNullExpressionValue(lang, Preconditions.decode(""));
            boolean premium = this.premium;
            String appKey = AccRepositoryImpl2.getAppKey(repo);
            // Set before the call so that a suspension resumes into the label 1 branch.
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
            ResultKt.throwOnFailure(obj);
            return obj;
        }
    }

    public RemoteFetch(AccRepositoryImpl2 accRepositoryImpl2, String str, String str2, boolean z, Continuation<? super RemoteFetch> continuation) {
        super(1, (Continuation) continuation);
        this.repo = accRepositoryImpl2;
        this.cityName = str;
        this.language = str2;
        this.premium = z;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
        // create copies the arguments into a fresh instance so each invoke runs from label 0.
        return (Continuation<kotlin.Unit>) (Continuation) new RemoteFetch(this.repo, this.cityName, this.language, this.premium, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoteFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}

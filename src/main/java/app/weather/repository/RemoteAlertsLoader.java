/*
 * Suspending lambda that fetches alerts for one location and returns whatever the service call
 * produces. It captures the repository, location key, language and a detail flag, and invoke
 * builds a fresh copy bound to the given continuation and starts it. invokeSuspend is a two-state
 * machine: label 0 issues the request, and label 1 resumes with its outcome.
 */
package app.weather.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import checks.Preconditions;
import api.ApiService;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAlerts$2$res$1", f = "AccRepositoryImpl.kt", l = {1124}, m = "invokeSuspend")
public final class RemoteAlertsLoader extends SuspendLambda implements Function1<Object, Object> {

    // 0 before the request, 1 once the request has been issued and may have suspended.
    public int label;

    public final AccRepositoryImpl2 repository;
    public final String locationKey;
    public final String language;
    public final boolean premium;

    public RemoteAlertsLoader(AccRepositoryImpl2 accRepositoryImpl, String str, String str2, boolean z, Continuation<? super RemoteAlertsLoader> continuation) {
        super(1, (Continuation) continuation);
        repository = accRepositoryImpl;
        locationKey = str;
        language = str2;
        premium = z;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies the captured values into a new instance so each run has its own label.
        return (Continuation<Unit>) (Continuation) new RemoteAlertsLoader(repository, locationKey, language, premium, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RemoteAlertsLoader) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            // On resume the request's outcome is in obj; a failure is rethrown, otherwise it is
            // returned below.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ApiService api = repository.api;
            String key = locationKey;
            String lang = language;
            Preconditions.checkNotNullExpressionValue(lang, Preconditions.decode(""));
            boolean details = premium;
            // The app key comes from the repository through a static accessor and is sent with
            // each request.
            String apiKey = AccRepositoryImpl2.getAppKey(repository);
            // Set before the call so a resume after suspension takes the label 1 branch.
            label = 1;
            obj = api.service.getAlerts(key, lang, details, apiKey, this);
            if (obj == state) {
                return state;
            }
        }
        return obj;
    }
}

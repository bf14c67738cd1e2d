package app.weather.repository;

import continuations.MetadataAnnotation;
import continuations.SuspendLambda;
import kotlin.Unit;
import coroutine.context.Continuation2;
import kotlin.jvm.functions.Function1;
import checks.Preconditions;
import network.ApiService;
import results.ResultHelper;
import suspension.SuspendState;

@MetadataAnnotation(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAlerts$2$res$1", f = "AccRepositoryImpl.kt", l = {1124}, m = "invokeSuspend")
public final class RemoteAlertsLoader extends SuspendLambda implements Function1 {

    public int label;

    public final AccRepositoryImpl repository;
    public final String locationKey;
    public final String language;
    public final boolean premium;

    public RemoteAlertsLoader(AccRepositoryImpl accRepositoryImpl, String str, String str2, boolean z, Continuation2<? super RemoteAlertsLoader> continuation) {
        super(1, (Continuation2) continuation);
        repository = accRepositoryImpl;
        locationKey = str;
        language = str2;
        premium = z;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new RemoteAlertsLoader(repository, locationKey, language, premium, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RemoteAlertsLoader) (Object) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            ResultHelper.throwOnFailure(obj);
        } else {
            ResultHelper.throwOnFailure(obj);
            ApiService api = repository.api;
            String key = locationKey;
            String lang = language;
            Preconditions.checkNotNullExpressionValue(lang, Preconditions.decode(""));
            boolean details = premium;
            String apiKey = AccRepositoryImpl.getApiKey(repository);
            label = 1;
            obj = api.service.getAlerts(key, lang, details, apiKey, this);
            if (obj == state) {
                return state;
            }
        }
        return obj;
    }
}

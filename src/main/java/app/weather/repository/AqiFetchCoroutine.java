package app.weather.repository;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;

import api.ApiService;

import checks.Preconditions;

import kotlin.Unit;

import coroutine.context.Continuation2;

import coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import results.ResultHelper;

import suspending.MetadataAnnotation;
import suspending.SuspendLambda;

import java.util.Objects;

@MetadataAnnotation(c = "", f = "AccRepositoryImpl.kt", l = 709, m = "invokeSuspend")
public final class AqiFetchCoroutine extends SuspendLambda implements Function1 {
    public final String cityKey;
    public final boolean forceRefresh;
    public final String language;
    public final AccRepositoryImpl2 repository;
    public int state;

    public AqiFetchCoroutine(AccRepositoryImpl2 accRepositoryImpl2, String cityKey, boolean forceRefresh, String language, Continuation2<? super AqiFetchCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.repository = accRepositoryImpl2;
        this.cityKey = cityKey;
        this.forceRefresh = forceRefresh;
        this.language = language;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((AqiFetchCoroutine) (Object) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new AqiFetchCoroutine(this.repository, this.cityKey, this.forceRefresh, this.language, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(Preconditions.text(""));
            }
            ResultHelper.throwOnFailure(obj);
        } else {
            ResultHelper.throwOnFailure(obj);
            ApiService apiService = this.repository.api;
            String cityKey = this.cityKey;
            boolean forceRefresh = this.forceRefresh;
            String language = this.language;
            Preconditions.checkNotNullExpressionValue(language, Preconditions.text(""));
            Objects.requireNonNull(this.repository);
            FlagReader config = FlagReader.INSTANCE;
            Objects.requireNonNull(config);
            String apiKey = config.getString(Preconditions.text(""));
            this.state = 1;
            obj = apiService.service.getCurrentAqi(cityKey, forceRefresh, language, apiKey, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}

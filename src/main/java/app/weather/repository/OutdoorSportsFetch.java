package app.weather.repository;

import kotlin.Unit;
import checks.Preconditions;
import coroutine.context.Continuation2;
import coroutines.MetadataAnnotation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function1;
import intrinsics.CoroutineSingletons;
import remote.ApiService;
import result.ResultHelper;

@MetadataAnnotation(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestOutDoorSports$2$res$1", f = "AccRepositoryImpl.kt", l = {1229}, m = "invokeSuspend")
public final class OutdoorSportsFetch extends SuspendLambda implements Function1 {

    public int state;

    public final AccRepositoryImpl2 repository;

    public final int indexGroup;

    public final int dayCount;

    public final String locationKey;

    public final String language;

    public final boolean details;

    public OutdoorSportsFetch(AccRepositoryImpl2 accRepositoryImpl2, int indexGroup, int dayCount, String locationKey, String language, boolean details, Continuation2<? super OutdoorSportsFetch> continuation) {
        super(1, (Continuation2) continuation);
        this.repository = accRepositoryImpl2;
        this.indexGroup = indexGroup;
        this.dayCount = dayCount;
        this.locationKey = locationKey;
        this.language = language;
        this.details = details;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new OutdoorSportsFetch(this.repository, this.indexGroup, this.dayCount, this.locationKey, this.language, this.details, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((OutdoorSportsFetch) (Object) create((Continuation2<?>) (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state == 0) {
            ResultHelper.throwOnFailure(result);
            ApiService api = this.repository.api;
            int indexGroup = this.indexGroup;
            int dayCount = this.dayCount;
            String str = this.locationKey;
            String str2 = this.language;
            Preconditions.requireNotNull(str2, Preconditions.label(""));
            boolean details = this.details;
            String md5Key = AccRepositoryImpl2.getAppKey(this.repository);
            this.state = 1;
            Object outdoorSports = api.weatherApi.getOutdoorSports(indexGroup, dayCount, str, str2, details, md5Key, this);
            if (outdoorSports == suspended) {
                return suspended;
            }
            return outdoorSports;
        } else if (state == 1) {
            ResultHelper.throwOnFailure(result);
            return result;
        } else {
            throw new IllegalStateException(Preconditions.label(""));
        }
    }
}

package app.viewmodel;

import coroutine.context.Continuation2;
import coroutines.MetadataAnnotation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.ResultHelper;

/**
 * 加载列表 错误
 */
@MetadataAnnotation(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$loadLocationList$2", f = "EditLocationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLocationListErrorCoroutine extends SuspendLambda implements Function2 {

    public Object error;

    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoadLocationListErrorCoroutine loadLocationListErrorCoroutine = new LoadLocationListErrorCoroutine(continuation2);
        loadLocationListErrorCoroutine.error = obj;
        return (Continuation2) loadLocationListErrorCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        LoadLocationListErrorCoroutine loadLocationListErrorCoroutine = (LoadLocationListErrorCoroutine) create((Throwable) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return loadLocationListErrorCoroutine.invokeSuspend(unit);
    }

    public LoadLocationListErrorCoroutine(Continuation2<? super LoadLocationListErrorCoroutine> continuation2) {
        super(2, continuation2);
    }
}

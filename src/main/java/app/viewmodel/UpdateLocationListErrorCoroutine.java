package app.viewmodel;

import coroutine.context.Continuation2;
import coroutines.MetadataAnnotation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.ResultHelper;

@MetadataAnnotation(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$updateLocationList$2", f = "EditLocationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateLocationListErrorCoroutine extends SuspendLambda implements Function2 {
    public Object error;

    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    public UpdateLocationListErrorCoroutine(Continuation2<? super UpdateLocationListErrorCoroutine> continuation2) {
        super(2, continuation2);
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        UpdateLocationListErrorCoroutine updateLocationListErrorCoroutine = new UpdateLocationListErrorCoroutine(continuation2);
        updateLocationListErrorCoroutine.error = obj;
        return (Continuation2) updateLocationListErrorCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        UpdateLocationListErrorCoroutine updateLocationListErrorCoroutine = (UpdateLocationListErrorCoroutine) create((Throwable) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return updateLocationListErrorCoroutine.invokeSuspend(unit);
    }
}

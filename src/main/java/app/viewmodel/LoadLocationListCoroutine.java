package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.weather.repository.LocationRepository;
import checks.Preconditions;
import coroutine.context.Continuation2;
import coroutines.MetadataAnnotation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function1;
import intrinsics.SuspendState;
import java.util.List;
import kotlin.Unit;
import results.ResultHelper;

/**
 * 加载列表
 */
@MetadataAnnotation(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$loadLocationList$1", f = "EditLocationsViewModel.kt", l = {25}, m = "invokeSuspend")
public final class LoadLocationListCoroutine extends SuspendLambda implements Function1 {
    public int label;
    public final EditLocationsViewModel viewModel;

    public final Object invokeSuspend(Object result) {
        Object a = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                LocationRepository repository = this.viewModel.repository;
                this.label = 1;
                result = repository.allLocations(this);
                if (result == a) {
                    return a;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
        List list2 = (List) result;
        MutableLiveData mutableLiveData = this.viewModel.locationList;
        mutableLiveData.setValue(list2);
        return Unit.INSTANCE;
    }

    public LoadLocationListCoroutine(EditLocationsViewModel viewModel2, Continuation2<? super LoadLocationListCoroutine> continuation2) {
        super(1, continuation2);
        this.viewModel = viewModel2;
    }

    public final Continuation2 create(Continuation2 completion) {
        return (Continuation2) new LoadLocationListCoroutine(viewModel, completion);
    }

    public final Object invoke(Object obj) {
        LoadLocationListCoroutine loadLocationListCoroutine = (LoadLocationListCoroutine) create((Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        return loadLocationListCoroutine.invokeSuspend(unit);
    }
}

/*
 * Reads every saved location from the view model's LocationRepository and publishes the list to
 * locationList. It follows the suspend state machine: label 0 starts the repository call, label 1
 * resumes with that call's result, and both paths continue to the same publish step.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.weather.repository.LocationRepository;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * 加载列表
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$loadLocationList$1", f = "EditLocationsViewModel.kt", l = {25}, m = "invokeSuspend")
public final class LoadLocationListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // 0 on first entry, 1 after allLocations suspended and resumed.
    public int label;
    // View model whose repository and locationList this body uses. create carries it into each
    // running copy.
    public final EditLocationsViewModel viewModel;

    public final Object invokeSuspend(Object result) {
        // A repository call that returns this value has suspended, and returning it from here
        // defers the rest of the body.
        Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LocationRepository repository = this.viewModel.repository;
                // The label is set before the call so that a resume enters case 1.
                this.label = 1;
                result = repository.allLocations(this);
                if (result == a) {
                    return a;
                }
                break;
            case 1:
                // Resumed: rethrows if the repository call failed, otherwise result already holds
                // the list.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label is a state this body never sets.
                throw new IllegalStateException(Preconditions.decode(""));
        }
        // Whatever list comes back, including an empty one, replaces the previous value.
        List list2 = (List) result;
        MutableLiveData mutableLiveData = this.viewModel.locationList;
        // LiveData.setValue must run on the main thread, so this body relies on being resumed
        // there.
        mutableLiveData.setValue(list2);
        return Unit.INSTANCE;
    }

    public LoadLocationListCoroutine(EditLocationsViewModel viewModel2, Continuation<? super LoadLocationListCoroutine> continuation2) {
        super(1, (Continuation) continuation2);
        this.viewModel = viewModel2;
    }

    public final Continuation create(Continuation completion) {
        // Fresh copy for each start, so label begins at 0.
        return (Continuation) new LoadLocationListCoroutine(viewModel, completion);
    }

    public final Object invoke(Object obj) {
        // obj is the completion continuation. The copy runs at once with Unit as its first result.
        LoadLocationListCoroutine loadLocationListCoroutine = (LoadLocationListCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return loadLocationListCoroutine.invokeSuspend(unit);
    }
}

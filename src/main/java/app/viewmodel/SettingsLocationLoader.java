/*
 * Suspend block that reads every saved location from the settings view model's LocationRepository
 * and posts the list to its locationList LiveData. It is a two-state machine: the first run calls
 * allLocations and either finishes at once or suspends, and the resumed run with label 1 takes the
 * list from result. postValue lets the last step run on any thread.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.weather.repository.LocationRepository;
import kotlin.ResultKt;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SettingsViewModel$loadLocationList$1", f = "SettingsViewModel.kt", l = 26, m = "invokeSuspend")
public final class SettingsLocationLoader extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final SettingsViewModel viewModel;

    public SettingsLocationLoader(SettingsViewModel viewModel, Continuation<? super SettingsLocationLoader> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SettingsLocationLoader(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SettingsLocationLoader) (Object) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List locations;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LocationRepository repository = this.viewModel.repository;
                // Set before the call so that, if allLocations suspends, the resumed invokeSuspend
                // lands in case 1 instead of calling the repository again.
                this.label = 1;
                result = repository.allLocations(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the repository's outcome; a failure is rethrown here and
                // never reaches the post.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the block was resumed after it had already finished.
                throw new IllegalStateException(Preconditions.decode(""));
        }
        locations = (List)result;
        this.viewModel.locationList.postValue((List<LocationObject>) locations);
        return Unit.INSTANCE;
    }
}

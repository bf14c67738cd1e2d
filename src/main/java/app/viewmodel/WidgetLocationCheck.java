/*
 * Runs as an async child on the IO dispatcher: it reads all saved locations from the
 * LocationListViewModel's repository, may switch auto location on, then launches
 * WidgetLocationUpdate in GlobalScope on the main dispatcher to post the filtered list, passing
 * along the timestamp it was given. That launch is not a child of this scope, so the enclosing
 * withContext does not wait for it.
 */
package app.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.weather.repository.LocationRepository;
import app.ui.PermissionUtils;
import kotlin.ResultKt;

import java.util.List;

import com.jaldafen.channel.forecast.live.weather.base.App;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WidgetConfigSelectLocationViewModel$loadLocationList$1$1$1", f = "WidgetConfigSelectLocationViewModel.kt", l = 27, m = "invokeSuspend")
public final class WidgetLocationCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public int label;
    public final LocationListViewModel viewModel;

    public WidgetLocationCheck(long timestamp, LocationListViewModel viewModel, Continuation<? super WidgetLocationCheck> completion) {
        super(2, (Continuation) completion);
        this.timestamp = timestamp;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WidgetLocationCheck(this.timestamp, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetLocationCheck) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List list;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LocationRepository locationRepository = this.viewModel.repository;
                // Set before the repository call so a suspended call resumes in case 1 with the
                // list in result.
                this.label = 1;
                result = locationRepository.allLocations(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
        // An empty list skips the auto-location step, and the update then posts an empty list.
        list = (List) result;
        // With a single saved location, turn auto location on once permissions are granted
        if (list.size() == 1) {
            App.AppCompanion appCompanion = App.companion;
            App instance = App.instance;
            // Fails fast if the application instance is not set, before it is used for the
            // permission check.
            Preconditions.checkNotNull(instance);
            if (PermissionUtils.hasRequiredPermissions(instance)) {
                AppPreferences preferences = AppPreferences.instance;
                if (!preferences.isAutoLocation()) {
                    // Runs before WidgetLocationUpdate is launched, and that update reads
                    // isAutoLocation to decide whether the first entry is shown. For example, one
                    // location plus granted permissions turns auto location on, so the single
                    // entry is kept instead of being cut away by subList(1, 1).
                    preferences.setAutoLocation(true);
                }
            }
        }
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Returns the launched Job as the async result; cancelling the load does not cancel this
        // update.
        return BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new WidgetLocationUpdate(list, this.viewModel, this.timestamp, null));
    }
}

/*
 * Asks the network provider for a single fix and resumes the coroutine with it, or gives up after
 * five seconds. invokeSuspend is a two-state machine: label 0 checks permissions and the provider,
 * registers a single-update listener and a timeout on the main looper, then suspends; label 1
 * returns the Location delivered on resume. The listener and the timeout task share one BooleanRef
 * and one SafeContinuation.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.ui.PermissionUtils;
import checks.Preconditions;
import coroutine.context.SafeContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The third source of RequestLocationTask, tried once neither Google source nor a last-known fix gave a location:
 * one update from the network provider (whose state RequestLocationTask logs just before), given up after 5 s.
 */
public final class ProviderLocationFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LocationManager manager;

    public ProviderLocationFetch(LocationManager manager, Continuation<? super ProviderLocationFetch> $completion) {
        super(2, (Continuation) $completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(p);
                App app = App.instance;
                Preconditions.checkNotNull(app);
                // If the required permissions are missing or the network provider is off, null is
                // returned at once and no request is made.
                if (!PermissionUtils.hasRequiredPermissions(app)
                        || !this.manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    return null;
                }
                // label is set before suspending, so the resume lands in case 1.
                this.label = 1;
                SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                BooleanRef done = new BooleanRef();
                this.manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                        new SingleLocationListener(done, this.manager, safe), Looper.getMainLooper());
                // The 5000 ms timeout is posted on the main looper, the same looper the listener's
                // callbacks are delivered on.
                new Handler(Looper.getMainLooper()).postDelayed(new LiveGoogleTimeoutTask(done, safe), 5000L);
                // If the continuation was already resumed by this point, getOrThrow returns the
                // value and the Location is returned without suspending; otherwise
                // COROUTINE_SUSPENDED is passed up.
                Object result = safe.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                return (Location) result;
            }
            case 1:
                ResultKt.throwOnFailure(p);
                // On resume, p carries the result; throwOnFailure rethrows any exception the
                // continuation was resumed with.
                return (Location) p;
            default:
                throw new IllegalStateException(Preconditions.stringOf(""));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ProviderLocationFetch(this.manager, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        return ((ProviderLocationFetch) (Object) create((CoroutineScope) value, (Continuation<?>) $completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}

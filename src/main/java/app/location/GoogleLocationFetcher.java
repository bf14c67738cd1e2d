/*
 * Suspends until the platform LocationManager delivers one fix or the attempt gives up, and
 * returns that Location or null. The coroutine body checks permissions, picks the first enabled
 * provider, registers a SingleLocationListener for a single update on the main looper and posts a
 * LiveGoogleTimeoutTask after 5000 ms. The listener and the task are built with the same
 * BooleanRef flag and the same SafeContinuation, and the listener checks and sets that flag before
 * it resumes. RequestLocationTask runs this body through withContext on Dispatchers.IO, which
 * calls invoke, then create, then invokeSuspend.
 */
package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import app.ui.PermissionUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import coroutine.context.SafeContinuation;
import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import checks.Preconditions;

@DebugMetadata(
        c = "androidx.arch.cx.weather.location.LiveGoogleLocation$Companion$googleLocation$2",
        f = "LiveGoogleLocation.kt",
        l = 25,
        m = "invokeSuspend"
)
public final class GoogleLocationFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 for a fresh start, 1 after suspending on the
     * SafeContinuation; any other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Platform manager given by the caller; create passes it into each fresh instance.
     */
    public final LocationManager manager;

    public GoogleLocationFetcher(LocationManager manager, Continuation<? super GoogleLocationFetcher> $completion) {
        super(2, (Continuation) $completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // Marker that getOrThrow returns while no resume has happened yet; it is compared with
        // that result below.
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Location location;
        Object c;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(p);

                App app = App.instance;
                Preconditions.checkNotNull(app);
                // Without the app's required permissions the coroutine finishes at once with null
                // and never registers a listener.
                if (!PermissionUtils.hasRequiredPermissions(app)) {
                    return location = null;
                }

                // The label is set before any callback can resume, so the resumed call enters case
                // 1 instead of repeating the registration.
                this.label = 1;
                final LocationManager manager = this.manager;
                // SafeContinuation allows a resume either before or after getOrThrow; it wraps the
                // intercepted continuation, so resumed code runs on this coroutine's dispatcher.
                final SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                // One flag shared by the denied path below, the listener and the timeout task; the
                // denied path and the listener both skip their resume when it is already true.
                final BooleanRef state1 = new BooleanRef();
                final SingleLocationListener listener = new SingleLocationListener(state1, manager, safe);
                // Either of the two permissions is enough to request an update.
                App app1 = App.instance;
                Preconditions.checkNotNull(app1);
                boolean granted = ContextCompat.checkSelfPermission(app1, Preconditions.stringOf("")) == 0;
                if (!granted) {
                    App app2 = App.instance;
                    Preconditions.checkNotNull(app2);
                    granted = ContextCompat.checkSelfPermission(app2, Preconditions.stringOf("")) == 0;
                }
                if (!granted) {
                    // The denied path resumes with null synchronously, so getOrThrow below returns
                    // null at once instead of suspending.
                    if (!state1.element) {
                        state1.element = true;
                        safe.resumeWith(null);
                    }
                } else {
                    String provider;
                    // Providers are probed in a fixed order and the first enabled one is used; the
                    // last branch still supplies a provider when none of the three is enabled.
                    if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else {
                        provider = Preconditions.stringOf("");
                    }
                    // requestSingleUpdate and postDelayed both use the main looper, so the
                    // listener callback and the timeout task run on one thread and never at the
                    // same time.
                    manager.requestSingleUpdate(
                            provider, listener, Looper.getMainLooper()
                    );
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new LiveGoogleTimeoutTask(state1, safe), 5000L
                    );
                }
                // getOrThrow gives the value if a resume already happened, otherwise the
                // suspension marker, which is returned so the caller suspends until a callback
                // resumes it.
                c = safe.getOrThrow();
                if (c == state) {
                    return state;
                }
                location = (Location) c;
                break;
            // Resumed entry: p carries the Result from resumeWith; throwOnFailure rethrows a
            // failure, otherwise p is the Location or null.
            case 1:
                ResultKt.throwOnFailure(p);
                c = p;
                location = (Location) c;
                break;
            default:
                throw new IllegalStateException(Preconditions.stringOf(""));
        }
        return location;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Builds a new instance with the same manager, bound to the given completion; the scope
        // value is not used.
        return (Continuation<Unit>) (Continuation) (new GoogleLocationFetcher(
                this.manager, (Continuation) $completion
        ));
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        // withContext calls this: it makes a fresh instance and starts it with Unit, returning the
        // Location, null, or the suspension marker.
        return ((GoogleLocationFetcher) (Object) create(
                (CoroutineScope) value,
                (Continuation<?>) ($completion)
        )).invokeSuspend(Unit.INSTANCE);
    }
}

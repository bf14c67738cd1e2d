package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import app.ui.PermissionUtils;
import b5.ResultHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import coroutine.context.Continuation2;
import coroutine.context.SafeContinuation;
import com.jaldafen.channel.forecast.live.weather.base.App;
import ie.CoroutineScope;
import r0.ContinuationUtils;
import kotlin.Unit;
import vd.SuspendState;
import w0.DrawableLoader;
import wd.MetadataAnnotation;
import wd.SuspendLambda;
import checks.Preconditions;

@MetadataAnnotation(
        className = "androidx.arch.cx.weather.location.LiveGoogleLocation$Companion$googleLocation$2",
        fileName = "LiveGoogleLocation.kt",
        lines = 25,
        methodName = "invokeSuspend"
)
public final class GoogleLocationFetcher extends SuspendLambda implements Function2 {
    public int label;
    public final LocationManager manager;

    public GoogleLocationFetcher(LocationManager manager, Continuation2<? super GoogleLocationFetcher> $completion) {
        super(2, (Continuation2) $completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Location location;
        Object c;

        switch (this.label) {
            case 0:
                ResultHelper.throwOnFailure(p);

                App app = App.instance;
                Preconditions.checkNotNull(app);
                if (!PermissionUtils.hasRequiredPermissions(app)) {
                    return location = null;
                }

                this.label = 1;
                final LocationManager manager = this.manager;
                final SafeContinuation safe = new SafeContinuation<>(ContinuationUtils.intercept(this));
                final BooleanRef state1 = new BooleanRef();
                final SingleLocationListener listener = new SingleLocationListener(state1, manager, safe);
                // Either of the two permissions is enough to request an update.
                App app1 = App.instance;
                Preconditions.checkNotNull(app1);
                boolean granted = DrawableLoader.checkSelfPermission(app1, Preconditions.stringOf("")) == 0;
                if (!granted) {
                    App app2 = App.instance;
                    Preconditions.checkNotNull(app2);
                    granted = DrawableLoader.checkSelfPermission(app2, Preconditions.stringOf("")) == 0;
                }
                if (!granted) {
                    if (!state1.element) {
                        state1.element = true;
                        safe.resumeWith(null);
                    }
                } else {
                    String provider;
                    if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else if (manager.isProviderEnabled(Preconditions.stringOf(""))) {
                        provider = Preconditions.stringOf("");
                    } else {
                        provider = Preconditions.stringOf("");
                    }
                    manager.requestSingleUpdate(
                            provider, listener, Looper.getMainLooper()
                    );
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new LiveGoogleTimeoutTask(state1, safe), 5000L
                    );
                }
                c = safe.getOrThrow();
                if (c == state) {
                    return state;
                }
                location = (Location) c;
                break;
            case 1:
                ResultHelper.throwOnFailure(p);
                c = p;
                location = (Location) c;
                break;
            default:
                throw new IllegalStateException(Preconditions.stringOf(""));
        }
        return location;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) (new GoogleLocationFetcher(
                this.manager, (Continuation2) $completion
        ));
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        return ((GoogleLocationFetcher) (Object) create(
                (CoroutineScope) value,
                (Continuation2<?>) ($completion)
        )).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Asks the fused location provider for one location and returns it, or null when permissions are
 * missing, nothing arrives within 5000 ms, or the provider supplies none. State 0 checks
 * permissions, builds the LocationRequest, registers a GoogleLocationCallback on the main looper
 * and posts a GoogleTimeoutTask. Both share one done flag and the same SafeContinuation, and the
 * first to run resumes it. State 1 receives that value when the coroutine is resumed.
 */
package app.location;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.ui.PermissionUtils;

import kotlin.jvm.functions.Function2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import kotlinx.coroutines.CoroutineScope;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.location.GoogleLocation$Companion$googleLocation$2", f = "GoogleLocation.kt", l = 25, m = "invokeSuspend")
public final class GoogleLocationFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new GoogleLocationFetch((Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        return new GoogleLocationFetch(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int unit = this.label;
        // Stays null; it is returned directly when the permission check below fails.
        Location location = null;
        if (unit == 0) {
            ResultKt.throwOnFailure(result);
            App.AppCompanion companion = App.companion;
            App instance = App.instance;
            Preconditions.c(instance);
            FusedLocationProviderClient companion2 = LocationServices.getFusedLocationProviderClient(instance);
            Preconditions.e(companion2, Preconditions.j(""));
            App instance3 = App.instance;
            Preconditions.c(instance3);
            // Without the permissions PermissionUtils checks, no request is made and null is
            // returned without suspending.
            if (!PermissionUtils.hasRequiredPermissions(instance3)) {
                return location;
            }
            // Set before the SafeContinuation is created so any later resumption enters the label
            // 1 branch.
            this.label = 1;
            SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
            LocationRequest create = LocationRequest.create();
            Preconditions.e(create, Preconditions.j(""));
            // Both intervals are 120000 ms (two minutes); the callback removes updates on its
            // first result.
            create.setInterval(120000L);
            create.setFastestInterval(120000L);
            App instance4 = App.instance;
            Preconditions.c(instance4);
            Preconditions.j("");
            String permission = Preconditions.j("");
            Preconditions.j("");
            Preconditions.j("");
            // 0 is PackageManager.PERMISSION_GRANTED, so isGranted is true only when that
            // permission is held.
            boolean isGranted = ContextCompat.checkSelfPermission(instance4, permission) == 0;
            // Priority 100 is high accuracy when the checked permission is held, otherwise 102,
            // balanced power accuracy.
            create.setPriority(isGranted ? 100 : 102);
            App instance5 = App.instance;
            Preconditions.c(instance5);
            // When neither permission checked here is granted, the continuation is resumed with
            // null before any request is made.
            if (ContextCompat.checkSelfPermission(instance5, Preconditions.j("")) != 0) {
                App instance6 = App.instance;
                Preconditions.c(instance6);
                if (ContextCompat.checkSelfPermission(instance6, Preconditions.j("")) != 0) {
                    safeContinuation.resumeWith(null);

                    // The continuation is already resumed, so getOrThrow returns the null value
                    // directly and the method returns null without suspending.
                    Object orThrow = safeContinuation.getOrThrow();
                    Object getOrThrow = coroutineSingletons;
                    if (orThrow == getOrThrow) {
                        return getOrThrow;
                    } else {
                        return (Location) orThrow;
                    }
                }
            }
            kotlin.jvm.internal.Ref.BooleanRef resumeFlag = new kotlin.jvm.internal.Ref.BooleanRef();
            // Results are delivered on the main looper.
            companion2.requestLocationUpdates(create, new GoogleLocationCallback(companion2, resumeFlag, safeContinuation), Looper.getMainLooper());
            // After 5000 ms the timeout task resumes with null unless the callback has set the
            // done flag.
            new Handler(Looper.getMainLooper()).postDelayed(new GoogleTimeoutTask(resumeFlag, safeContinuation), 5000L);

            // COROUTINE_SUSPENDED means the location arrives later through the label 1 branch.
            Object orThrow = safeContinuation.getOrThrow();
            Object getOrThrow = coroutineSingletons;
            if (orThrow == getOrThrow) {
                return getOrThrow;
            } else {
                return (Location) orThrow;
            }
        } else if (unit != 1) {
            throw new IllegalStateException(Preconditions.j(""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        // On resumption this is the Location from the callback or null from the timeout.
        return (Location) result;
    }

    public GoogleLocationFetch(Continuation<? super GoogleLocationFetch> completion) {
        super(2, (Continuation) completion);
    }
}

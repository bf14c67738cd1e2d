/*
 * Runnable that starts a Tencent location request and arms its fallback. A nonzero code from
 * requestLocationUpdates claims the shared flag, if it is still clear, and launches
 * TencentRemoveUpdates to unregister the listener and resume with null. A zero code instead posts
 * TencentTimeout on the main looper, which resumes with null after 3000 ms unless the flag was set
 * first.
 */
package app.location;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class TencentLocationTask implements Runnable {

    public final TencentLocationManager manager;
    public final TencentLocationRequest request;
    public final TencentUpdateListener listener;
    /**
     * Flag shared with TencentTimeout; whichever finds it clear sets it and launches the resume.
     */
    public final BooleanRef state;
    public final Continuation<Location> continuation;

    public TencentLocationTask(TencentLocationManager manager, TencentLocationRequest request, TencentUpdateListener listener, BooleanRef state, Continuation<? super Location> continuation) {
        this.manager = manager;
        this.request = request;
        this.listener = listener;
        this.state = state;
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final void run() {
        // Zero from requestLocationUpdates is treated as success and any other code as failure.
        int error = this.manager.requestLocationUpdates(this.request, this.listener);
        if (error != 0) {
            final BooleanRef state = this.state;
            // An already set flag means the result was taken elsewhere, so the failure path
            // returns without resuming.
            if (state.element) {
                return;
            }
            state.element = true;
            // The flag is set before the launch, so the timer, if it ever runs, sees the claim
            // even though the resume happens asynchronously.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TencentRemoveUpdates(this.manager, this.listener, this.continuation, null)
            );
        } else {
            (
                    new Handler(Looper.getMainLooper())
            ).postDelayed(new TencentTimeout(this.state, this.continuation), 3000L);
        }
    }
}

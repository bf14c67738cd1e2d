/*
 * Main-looper timer that ends a Tencent request with null when nothing else has: if the shared
 * flag is still clear, it sets it and launches TencentResumeCallback on Dispatchers.IO.
 */
package app.location;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class TencentTimeout implements Runnable {
    public final BooleanRef state;
    public final Continuation<Location> continuation;

    public TencentTimeout(BooleanRef state, Continuation<? super Location> continuation) {
        this.state = state;
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final void run() {
        final BooleanRef state = this.state;
        // Already set means the resume was claimed before the timer fired, so nothing happens.
        if (state.element) {
            return;
        }
        // The flag is set before the launch, so any later check sees the claim even though the
        // resume runs asynchronously.
        state.element = true;
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TencentResumeCallback(this.continuation, null)
        );
    }
}

/*
 * Posted on the main looper by BaiduLocationRequest; if no result has arrived when it runs, it
 * launches BaiduTimeoutCleanup on the IO dispatcher to detach the listener and resume with null.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;

import kotlinx.coroutines.Dispatchers;

public final class BaiduTimeoutTask implements Runnable {
    public final Continuation<Location> continuation;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final j5.e_2 client;

    @Override
    public final void run() {
        // Locks the continuation, the same lock the listener uses, so this check is ordered with
        // its resumes; the cleanup sets done later.
        synchronized (continuation) {
            if (done.element) {
                return;
            }
            // Each launch gets a new scope on the IO dispatcher.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaiduTimeoutCleanup(client, done, continuation, null));
        }
    }

    public BaiduTimeoutTask(Continuation<? super Location> continuation, kotlin.jvm.internal.Ref.BooleanRef done, j5.e_2 client) {
        this.continuation = (Continuation<Location>) continuation;
        this.done = done;
        this.client = client;
    }
}

/*
 * Ends a location wait when it runs: if the shared done flag is still false, it sets the flag and
 * launches LiveGoogleTimeoutResume on the IO dispatcher to resume the continuation with null.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;

import kotlinx.coroutines.Dispatchers;

public final class LiveGoogleTimeoutTask implements Runnable {
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final Continuation<Location> continuation;

    @Override
    public final void run() {
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        // If a location already arrived and set the flag, the timeout does nothing.
        if (resumeFlag.element) {
            return;
        }
        // The flag is set before launching, so code that reads it afterwards sees the wait as
        // finished.
        resumeFlag.element = true;
        // The coroutine gets its own new IO scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveGoogleTimeoutResume(continuation, null));
    }

    public LiveGoogleTimeoutTask(kotlin.jvm.internal.Ref.BooleanRef done, Continuation<? super Location> continuation) {
        this.done = done;
        this.continuation = (Continuation<Location>) continuation;
    }
}

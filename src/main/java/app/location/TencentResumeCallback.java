/*
 * Coroutine body for the timeout path of a Tencent request: it resumes the waiting continuation
 * with null. TencentTimeout launches it on a Dispatchers.IO scope once it has claimed the shared
 * flag. A Throwable from the resume is caught and sent to Crashlytics both as a queued log entry
 * stamped with the time since the session started and as a non-fatal report, each step guarded so
 * that its own failure is dropped.
 */
package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;

import errors.ExceptionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import checks.Preconditions;

import java.util.Objects;

@DebugMetadata(
        c = "androidx.arch.cx.weather.location.TencentLocation$Companion$await$2$1$1$1",
        f = "TencentLocation.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TencentResumeCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Continuation waiting for the Tencent result; this body only ever resumes it with null.
    public final Continuation<Location> continuation;

    public Object scope;

    public TencentResumeCallback(Continuation<? super Location> continuation, Continuation<? super TencentResumeCallback> $completion) {
        super(2, (Continuation) $completion);
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // A failed start Result is rethrown; there is only one state, since nothing here suspends.
        ResultKt.throwOnFailure(p);

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        Continuation<Location> continuation2 = this.continuation;

        try {
            // A null resume means the awaiting code sees no location; a throw from it goes to the
            // catch and is reported instead of propagating.
            continuation2.resumeWith(null);
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.stringOf(""));
            // Logs the message with the time elapsed since the session started.
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                // A null session becomes an exception caught below, so reporting never fails the
                // coroutine.
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }

            Preconditions.stringOf("");
            try {
                // Non-fatal report of the original error, attempted even if the log step failed.
                FirebaseCrashlytics.getInstance().report(error);
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        TencentResumeCallback callback =
                new TencentResumeCallback(this.continuation, (Continuation) $completion);
        // The continuation is carried over, and the scope value is stored on the new instance.
        callback.scope = value;
        return (Continuation<Unit>) (Continuation) (callback);
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        TencentResumeCallback callback = (TencentResumeCallback) (Object) create(
                (CoroutineScope) value,
                (Continuation<?>) ($completion)
        );
        Unit unit = Unit.INSTANCE;
        // The return of invokeSuspend is ignored because it always completes without suspending.
        callback.invokeSuspend(unit);
        return unit;
    }
}

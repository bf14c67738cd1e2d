/*
 * Coroutine body for the failure path of a Tencent request: it unregisters the listener and then
 * resumes the waiting continuation with null. TencentLocationTask launches it on a Dispatchers.IO
 * scope after claiming the shared flag. A Throwable from either step is caught and sent to
 * Crashlytics twice, once as a queued log entry and once as a non-fatal report. Each reporting
 * step has its own catch, so a failure there is dropped as well.
 */
package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;

import errors.ExceptionUtils;
import kotlin.coroutines.Continuation;
import com.tencent.map.geolocation.TencentLocationManager;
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
        c = "androidx.arch.cx.weather.location.TencentLocation$Companion$await$2$1$2",
        f = "TencentLocation.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TencentRemoveUpdates extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TencentLocationManager manager;
    public final TencentUpdateListener listener;
    public final Continuation<Location> continuation;

    public Object scope;

    public TencentRemoveUpdates(
            TencentLocationManager manager,
            TencentUpdateListener listener,
            Continuation<? super Location> continuation,
            Continuation<? super TencentRemoveUpdates> $completion
    ) {
        super(2, (Continuation) $completion);
        this.manager = manager;
        this.listener = listener;
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // A failed start Result is rethrown before anything else; the body never suspends.
        ResultKt.throwOnFailure(p);

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        TencentLocationManager manager = this.manager;
        TencentUpdateListener listener = this.listener;
        Continuation<Location> continuation2 = this.continuation;

        try {
            // Listener removal comes first; a throw from either call skips the rest of the try and
            // goes to the reporting below.
            manager.removeUpdates(listener);
            // Resuming with null gives the awaiting code a successful result with no location.
            continuation2.resumeWith(null);
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.stringOf(""));
            // Logs the message with the time elapsed since the session started.
            try {
                // Reads Crashlytics internals directly; requireNonNull turns a missing session
                // into an exception that the surrounding catch swallows.
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }

            Preconditions.stringOf("");
            try {
                // Reported separately so that a failure of the log step does not stop the
                // non-fatal report; a failure here is ignored too.
                FirebaseCrashlytics.getInstance().report(error);
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> $completion) {
        // All three captured values are carried over, and the scope value is stored on the new
        // instance.
        TencentRemoveUpdates task = new TencentRemoveUpdates(this.manager, this.listener, this.continuation, (Continuation) $completion
        );
        task.scope = value;
        return (Continuation<Unit>) (Continuation) (task);
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        TencentRemoveUpdates task = (TencentRemoveUpdates) (Object) create(
                (CoroutineScope) value,
                (Continuation<?>) ($completion)
        );
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }
}

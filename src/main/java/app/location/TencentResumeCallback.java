package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;

import errors.ExceptionUtils;
import coroutine.context.Continuation2;
import ie.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import kotlin.Unit;
import wd.MetadataAnnotation;
import wd.SuspendLambda;
import b5.ResultHelper;
import checks.Preconditions;

import java.util.Objects;

@MetadataAnnotation(
        className = "androidx.arch.cx.weather.location.TencentLocation$Companion$await$2$1$1$1",
        fileName = "TencentLocation.kt",
        lines = {},
        methodName = "invokeSuspend"
)
public final class TencentResumeCallback extends SuspendLambda implements Function2 {
    public final Continuation2<Location> continuation;

    public Object scope;

    public TencentResumeCallback(Continuation2<? super Location> continuation, Continuation2<? super TencentResumeCallback> $completion) {
        super(2, (Continuation2) $completion);
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        ResultHelper.throwOnFailure(p);

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        Continuation2<Location> continuation2 = this.continuation;

        try {
            continuation2.resumeWith(null);
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.stringOf(""));
            // Logs the message with the time elapsed since the session started.
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }

            Preconditions.stringOf("");
            try {
                FirebaseCrashlytics.getInstance().report(error);
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> $completion) {
        TencentResumeCallback callback =
                new TencentResumeCallback(this.continuation, (Continuation2) $completion);
        callback.scope = value;
        return (Continuation2<Unit>) (Continuation2) (callback);
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        TencentResumeCallback callback = (TencentResumeCallback) (Object) create(
                (CoroutineScope) value,
                (Continuation2<?>) ($completion)
        );
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }
}

package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;

import errors.ExceptionUtils;
import coroutine.context.Continuation2;
import com.tencent.map.geolocation.TencentLocationManager;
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
        className = "androidx.arch.cx.weather.location.TencentLocation$Companion$await$2$1$2",
        fileName = "TencentLocation.kt",
        lines = {},
        methodName = "invokeSuspend"
)
public final class TencentRemoveUpdates extends SuspendLambda implements Function2 {
    public final TencentLocationManager manager;
    public final TencentUpdateListener listener;
    public final Continuation2<Location> continuation;

    public Object scope;

    public TencentRemoveUpdates(
            TencentLocationManager manager,
            TencentUpdateListener listener,
            Continuation2<? super Location> continuation,
            Continuation2<? super TencentRemoveUpdates> $completion
    ) {
        super(2, (Continuation2) $completion);
        this.manager = manager;
        this.listener = listener;
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        ResultHelper.throwOnFailure(p);

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        TencentLocationManager manager = this.manager;
        TencentUpdateListener listener = this.listener;
        Continuation2<Location> continuation2 = this.continuation;

        try {
            manager.removeUpdates(listener);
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
    public final Continuation2<Unit> create(Object value,
            Continuation2<?> $completion) {
        TencentRemoveUpdates task = new TencentRemoveUpdates(this.manager, this.listener, this.continuation, (Continuation2) $completion
        );
        task.scope = value;
        return (Continuation2<Unit>) (Continuation2) (task);
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        TencentRemoveUpdates task = (TencentRemoveUpdates) (Object) create(
                (CoroutineScope) value,
                (Continuation2<?>) ($completion)
        );
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Resumes a waiting location continuation with null, run as a coroutine on the IO dispatcher by
 * GoogleTimeoutTask. The task sets the shared done flag before launching, so this body does not
 * check it. A throwable from resumeWith, such as the IllegalStateException a SafeContinuation
 * throws when resumed twice, is caught and reported to Firebase Crashlytics instead of
 * propagating.
 */
package app.location;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.Unit;

import android.location.Location;

import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.location.GoogleLocation$Companion$await$2$2$1", f = "GoogleLocation.kt", l = {}, m = "invokeSuspend")
public final class GoogleTimeoutResume extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in by create from its first argument; the body only casts it.
    public Object scope;
    // The SafeContinuation created in GoogleLocationFetch.
    public final Continuation<Location> continuation;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        Continuation<Location> continuation2 = continuation;

        try {
            // A null result tells the waiting fetch that no location arrived in time.
            continuation2.resumeWith(null);
        } catch (Throwable th) {
            // Reporting has two steps, a timed log message queued on the Crashlytics controller's
            // background worker and a recorded exception, each in its own try so a reporting
            // failure is dropped.
            String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.f(buildMessage, Preconditions.j(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long currentTimeMillis = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.controller;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, currentTimeMillis, buildMessage));
            } catch (Throwable ignored) {}
            Preconditions.j("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable ignored) {}
        }

        // Completes with Unit whether or not the resume succeeded.
        return Unit.INSTANCE;
    }

    // GoogleTimeoutTask passes null as completion; launch provides the real one through create.
    public GoogleTimeoutResume(Continuation<? super Location> continuation, Continuation<? super GoogleTimeoutResume> completion) {
        super(2, (Continuation) completion);
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh instance bound to the completion and keeps the scope argument.
        GoogleTimeoutResume resume = new GoogleTimeoutResume(continuation, (Continuation) completion);
        resume.scope = obj;
        return (Continuation<kotlin.Unit>) (Continuation) resume;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance per call and runs its body at once with Unit.
        return ((GoogleTimeoutResume) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Runs on the IO dispatcher when the BDLocation timeout fires. It detaches any registered listener
 * from the client, calls f on the client, and resumes the waiting continuation with null unless a
 * result already arrived. The done flag is the one the listener and request share, so a location
 * delivered first leaves only the detach work. Any throwable is caught and reported to Firebase
 * Crashlytics as a log message and a recorded exception, and the coroutine still completes with
 * Unit.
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

import app.text.StringUtils;
import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$await$2$2$1$1", f = "BaiduLocation.kt", l = {}, m = "invokeSuspend")
public final class BaiduTimeoutCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from its first argument; invokeSuspend only casts it.
    public Object scope;

    public final j5.e_2 client;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    // The SafeContinuation created in BaiduLocationRequest.
    public final Continuation<Location> continuation;

    @Override
    public final Object invokeSuspend(Object resultingValue) {
        ResultKt.throwOnFailure(resultingValue);

        CoroutineScope scope = (CoroutineScope) this.scope;
        j5.e_2 unit = client;
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        Continuation<Location> continuation2 = continuation;

        try {
            // Reads the static listener rather than keeping one, so a listener already cleared by
            // a delivered location is not passed to g again.
            j5.a_2 listener = StringUtils.listener;
            if (listener != null) {
                unit.g(listener);
                StringUtils.listener = null;
            }
            // f is called on the client even when no listener remains registered.
            unit.f();
            // Resumes with null only while done is false, so a location already delivered is kept;
            // done is set afterwards in both cases.
            if (!resumeFlag.element) {
                continuation2.resumeWith(null);
            }
            resumeFlag.element = true;
        } catch (Throwable th) {
            // Each reporting step sits in its own try, so a Crashlytics failure cannot escape this
            // block.
            String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.f(buildMessage, Preconditions.j(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                // Milliseconds since the Crashlytics session started; a start time 5000 ms before
                // now gives 5000.
                long currentTimeMillis = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.controller;
                // The message is queued on the controller's background worker rather than written
                // here.
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, currentTimeMillis, buildMessage));
            } catch (Throwable ignored) {}
            Preconditions.j("");
            try {
                // The original throwable is also recorded as a non-fatal exception, alongside the
                // log message.
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable ignored) {}
        }

        // Unit is returned even when the body threw, so the launched coroutine completes normally.
        return Unit.INSTANCE;
    }

    // The last argument is the completion; BaiduTimeoutTask passes null, and launch supplies the
    // real one through create.
    public BaiduTimeoutCleanup(j5.e_2 client, kotlin.jvm.internal.Ref.BooleanRef done, Continuation<? super Location> uContinuation, Continuation<? super BaiduTimeoutCleanup> continuation2) {
        super(2, (Continuation) continuation2);
        this.client = client;
        this.done = done;
        this.continuation = (Continuation<Location>) uContinuation;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> uContinuation) {
        // Copies the captured values into a new instance bound to the given completion and keeps
        // the scope.
        BaiduTimeoutCleanup baiduBaiduTimeoutCleanup = new BaiduTimeoutCleanup(client, done, continuation, (Continuation) uContinuation);
        baiduBaiduTimeoutCleanup.scope = obj;
        return (Continuation<kotlin.Unit>) (Continuation) baiduBaiduTimeoutCleanup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaiduTimeoutCleanup baiduBaiduTimeoutCleanup = (BaiduTimeoutCleanup) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit whatever it produced.
        baiduBaiduTimeoutCleanup.invokeSuspend(unit);
        return unit;
    }
}

package app.location;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.Unit;

import android.location.Location;

import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ie.y;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import checks.Preconditions;

@wd.e_2(c = "androidx.arch.cx.weather.location.GoogleLocation$Companion$await$2$2$1", f = "GoogleLocation.kt", l = {}, m = "invokeSuspend")
public final class GoogleTimeoutResume extends wd.i_2 implements Function2 {
    public Object scope;
    public final ud.d_2<Location> continuation;

    @Override
    public final Object invokeSuspend(Object result) {
        b5.k_2.c(result);

        y scope = (y) this.scope;
        ud.d_2<Location> continuation2 = continuation;

        try {
            continuation2.resumeWith(null);
        } catch (Throwable th) {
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

        return Unit.INSTANCE;
    }

    public GoogleTimeoutResume(ud.d_2<? super Location> continuation, ud.d_2<? super GoogleTimeoutResume> completion) {
        super(2, (ud.d_2) completion);
        this.continuation = (ud.d_2<Location>) continuation;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object obj, ud.d_2<?> completion) {
        GoogleTimeoutResume resume = new GoogleTimeoutResume(continuation, (ud.d_2) completion);
        resume.scope = obj;
        return (ud.d_2<kotlin.Unit>) (ud.d_2) resume;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleTimeoutResume) (Object) create((y) obj, (ud.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

package app.location;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.Unit;

import android.location.Location;

import app.text.StringUtils;
import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ie.y;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import checks.Preconditions;

@wd.e_2(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$await$2$2$1$1", f = "BaiduLocation.kt", l = {}, m = "invokeSuspend")
public final class BaiduTimeoutCleanup extends wd.i_2 implements Function2 {
    public Object scope;

    public final j5.e_2 client;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final ud.d_2<Location> continuation;

    @Override
    public final Object invokeSuspend(Object resultingValue) {
        b5.k_2.c(resultingValue);

        y scope = (y) this.scope;
        j5.e_2 unit = client;
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        ud.d_2<Location> continuation2 = continuation;

        try {
            j5.a_2 listener = StringUtils.listener;
            if (listener != null) {
                unit.g(listener);
                StringUtils.listener = null;
            }
            unit.f();
            if (!resumeFlag.element) {
                continuation2.resumeWith(null);
            }
            resumeFlag.element = true;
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

    public BaiduTimeoutCleanup(j5.e_2 client, kotlin.jvm.internal.Ref.BooleanRef done, ud.d_2<? super Location> uContinuation, ud.d_2<? super BaiduTimeoutCleanup> continuation2) {
        super(2, (ud.d_2) continuation2);
        this.client = client;
        this.done = done;
        this.continuation = (ud.d_2<Location>) uContinuation;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object obj, ud.d_2<?> uContinuation) {
        BaiduTimeoutCleanup baiduBaiduTimeoutCleanup = new BaiduTimeoutCleanup(client, done, continuation, (ud.d_2) uContinuation);
        baiduBaiduTimeoutCleanup.scope = obj;
        return (ud.d_2<kotlin.Unit>) (ud.d_2) baiduBaiduTimeoutCleanup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaiduTimeoutCleanup baiduBaiduTimeoutCleanup = (BaiduTimeoutCleanup) (Object) create((y) obj, (ud.d_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        baiduBaiduTimeoutCleanup.invokeSuspend(unit);
        return unit;
    }
}

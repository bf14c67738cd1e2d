/*
 * Coroutine body that App.onCreate launches on GlobalScope. It resolves the LocationRepository
 * from the root scope of the Koin instance cached in App.koin and asks it for the current
 * location. Any failure, including Koin not yet being started, is reported to Crashlytics as a log
 * message plus the recorded exception and then dropped, so it never reaches the scope or the
 * caller.
 */
package com.jaldafen.channel.forecast.live.weather.base;

import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import app.weather.repository.LocationRepository;

import kotlin.ResultKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.koin.core.Koin;

import checks.Preconditions;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.base.App$onCreate$2", f = "App.kt", l = {}, m = "invokeSuspend")
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure result, before the body runs.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            Koin koin = App.koin;
            // Reading App.koin before onCreate has started Koin throws inside the try, so that
            // case is reported like any other failure.
            if (koin == null) {
                Preconditions.throwUninitializedPropertyAccessException(Preconditions.decode(""));
                throw null;
            }
            ((LocationRepository) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null)).currentLocation();
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {}
        }
        return Unit.INSTANCE;
    }

    public StartupCoroutine(Continuation<? super StartupCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to its completion, with the launch's
        // CoroutineScope stored in scope for invokeSuspend.
        StartupCoroutine coroutine = new StartupCoroutine((Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once with Unit as the resume value; the body has no suspension point,
        // so Unit is the result.
        StartupCoroutine coroutine = (StartupCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

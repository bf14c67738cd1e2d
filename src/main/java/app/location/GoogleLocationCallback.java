/*
 * Handles the first fused location result for GoogleLocationFetch. It stops further updates, then
 * resumes the waiting continuation with the last location unless the timeout task got there first.
 * The done flag is shared with GoogleTimeoutTask and is set before resuming, so the timeout skips
 * its own resume. Any throwable here is reported to Firebase Crashlytics and not rethrown.
 */
package app.location;

import kotlin.coroutines.Continuation;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import android.location.Location;

import errors.ExceptionUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import checks.Preconditions;

public final class GoogleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final Continuation<Location> continuation;

    @Override
    public final void onLocationResult(LocationResult result) {
        Preconditions.f(result, Preconditions.j(""));
        super.onLocationResult(result);

        FusedLocationProviderClient unit = client;
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        Continuation<Location> continuation2 = continuation;

        try {
            // Updates are removed before the done check, so the request stops even when the
            // timeout has already resumed.
            unit.removeLocationUpdates(this);
            if (resumeFlag.element) {
                return;
            }
            // Set before resumeWith so the timeout task, which reads the same flag, does not
            // resume a second time.
            resumeFlag.element = true;
            // getLastLocation may return null, which the caller receives as no location.
            continuation2.resumeWith(result.getLastLocation());
        } catch (Throwable th) {
            // The failure is logged to Crashlytics with the time since its session started and
            // then recorded as an exception; each step swallows its own errors.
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
    }

    public GoogleLocationCallback(FusedLocationProviderClient client, kotlin.jvm.internal.Ref.BooleanRef done, Continuation<? super Location> continuation) {
        this.client = client;
        this.done = done;
        this.continuation = (Continuation<Location>) continuation;
    }
}

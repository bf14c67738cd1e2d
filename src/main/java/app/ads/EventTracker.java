/*
 * Sends Firebase Analytics events and user properties, and sends exceptions, log lines and custom
 * keys to Crashlytics. logEvent builds a Bundle from key, value pairs. If that fails, it reports
 * the failure the way logMessage and recordException do, then still sends the event. Every method
 * except setProperty swallows any Throwable, so an analytics or Crashlytics failure never reaches
 * the caller. logMessage and setCrashKey work through Crashlytics' internal session objects rather
 * than its public calls.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.Preconditions;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

public final class EventTracker {

    public static final void logEvent(String event, String... params) {
        Preconditions.checkParameterNotNull(event, Preconditions.decode(""));
        Preconditions.decode("");
        try {
            Bundle bundle = null;
            // With no params the bundle stays null and the event is sent without parameters.
            boolean hasParams = !(params.length == 0);
            if (hasParams) {
                bundle = new Bundle();
                try {
                    int index = 0;
                    // Even indexes hold keys and the next entry holds the value; four params give
                    // keys at 0 and 2 and lastIndex 2. If the last index has no partner value,
                    // params[index + 1] throws, and the event still goes out with the pairs put so
                    // far.
                    int lastIndex = ViewFinder.progressionLast(0, params.length - 1, 2);
                    if (lastIndex >= 0) {
                        // params come as key, value pairs
                        while (true) {
                            String key = params[index];
                            String value = params[index + 1];
                            bundle.putString(key, value);
                            if (index == lastIndex) {
                                break;
                            }
                            index += 2;
                        }
                    }
                } catch (Throwable error) {
                    // A pairing failure is logged and recorded but does not stop the event from
                    // being sent below.
                    logMessage("" + Preconditions.decode(""));
                    recordException(error);
                }
            }
            App.AppCompanion companion = App.companion;
            App ctx = App.instance;
            Preconditions.checkNotNull(ctx);
            // If App.instance is null, the check above fails and the outer catch swallows it, so
            // nothing is sent.
            FirebaseAnalytics.getInstance(ctx).logEvent(event, bundle);
        } catch (Throwable ignored) {
        }
    }

    public static final void recordException(Throwable throwable) {
        Preconditions.decode("");
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Throwable ignored) {
        }
    }

    public static final void logMessage(String msg) {
        Preconditions.checkParameterNotNull(msg, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            // Each log line is stamped with the milliseconds since the session started, and the
            // write runs on the session's worker rather than on this thread.
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.eventQueue;
            queue.worker.submit(new ReportTask(queue, elapsed, msg));
        } catch (Throwable ignored) {
        }
    }

    public static final void setCrashKey(String key, String value) {
        Preconditions.decode("");
        Preconditions.decode("");
        try {
            CrashlyticsController queue = FirebaseCrashlytics.getInstance().session.eventQueue;
            Objects.requireNonNull(queue);
            try {
                queue.attributes.put(key, value);
            } catch (IllegalArgumentException e) {
                Context context = queue.context;
                // rethrow only in debuggable builds
                if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                    throw e;
                }
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            }
        } catch (Throwable ignored) {
        }
    }

    /** Sets an analytics user property (country, language ...). */
    public static final void setProperty(String name, String value) {
        // Unlike the other methods there is no try block, so a missing App.instance or an
        // analytics failure reaches the caller.
        App ctx = App.instance;
        Preconditions.checkNotNull(ctx);
        FirebaseAnalytics.getInstance(ctx).setUserProperty(name, value);
    }
}

// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics), which is not used here.
// Keeps what the app reports in memory and writes it to android.util.Log; nothing is sent anywhere.
// `core` and `session` are two names the decompiled code uses for the one CrashlyticsCore;
// get()/instance() and report()/record() are its other names for getInstance() and recordException().
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics(new CrashlyticsCore());

    public final CrashlyticsCore core;
    public final CrashlyticsCore session;
    private final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());

    FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
        this.session = core;
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public static FirebaseCrashlytics get() {
        return getInstance();
    }

    public static FirebaseCrashlytics instance() {
        return getInstance();
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        recordedExceptions.add(throwable);
        Log.e(TAG, "Recorded non-fatal exception", throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        core.log(message);
    }

    /** The exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recordedExceptions) {
            return new ArrayList<>(recordedExceptions);
        }
    }
}

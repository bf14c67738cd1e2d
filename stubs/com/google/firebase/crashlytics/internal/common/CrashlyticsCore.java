// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (firebase-crashlytics internal).
// Holds the start time and the controller; the decompiled code names them by several names
// (startTime/lastActivityTime, controller/eventQueue/queue/logQueue), all for the same two values.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final long startTime;
    public final long lastActivityTime;
    public final CrashlyticsController controller;
    public final CrashlyticsController eventQueue;
    public final CrashlyticsController queue;
    public final CrashlyticsController logQueue;

    public CrashlyticsCore() {
        this.startTime = System.currentTimeMillis();
        this.lastActivityTime = startTime;
        this.controller = new CrashlyticsController(new CrashlyticsBackgroundWorker());
        this.eventQueue = controller;
        this.queue = controller;
        this.logQueue = controller;
    }

    /** Writes a message to the log, stamped with the time since start (FirebaseCrashlytics.log). */
    public void log(String message) {
        long timestamp = System.currentTimeMillis() - startTime;
        controller.writeToLog(timestamp, message);
    }
}

// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController (firebase-crashlytics internal).
// Keeps the log lines in memory (the real one keeps them in a log file) and writes them to android.util.Log.
// worker/executor/backgroundWorker/dispatcher/queue/eventQueue are the decompiled code's names for its one background worker.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsController {
    private static final String TAG = "FirebaseCrashlytics";
    /** Like the real log file, the log keeps at most this many characters; oldest lines go first. */
    static final int MAX_LOG_SIZE = 64 * 1024;

    public final CrashlyticsBackgroundWorker backgroundWorker;
    public final CrashlyticsBackgroundWorker worker;
    public final CrashlyticsBackgroundWorker executor;
    public final CrashlyticsBackgroundWorker dispatcher;
    public final CrashlyticsBackgroundWorker queue;
    public final CrashlyticsBackgroundWorker eventQueue;

    private final List<String> logLines = new ArrayList<>();
    private int logSize;

    public CrashlyticsController(CrashlyticsBackgroundWorker backgroundWorker) {
        this.backgroundWorker = backgroundWorker;
        this.worker = backgroundWorker;
        this.executor = backgroundWorker;
        this.dispatcher = backgroundWorker;
        this.queue = backgroundWorker;
        this.eventQueue = backgroundWorker;
    }

    /** Queues a log line on the background worker, as the real writeToLog does. */
    public void writeToLog(long timestamp, String message) {
        backgroundWorker.submit(new ReportTask(this, timestamp, message));
    }

    void appendLog(long timestamp, String message) {
        String line = timestamp + " " + message;
        synchronized (logLines) {
            logLines.add(line);
            logSize += line.length() + 1;
            while (logSize > MAX_LOG_SIZE && !logLines.isEmpty()) {
                logSize -= logLines.remove(0).length() + 1;
            }
        }
        Log.d(TAG, line);
    }

    /** The log lines written so far, oldest first. */
    public List<String> getLogLines() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }

    /**
     * Stands for the Runnable the real controller hands its background worker to write one log line
     * (an anonymous class inside CrashlyticsController.writeToLog).
     */
    public static class ReportTask implements Runnable {
        public final CrashlyticsController controller;
        public final long timestamp;
        public final String message;

        public ReportTask(CrashlyticsController controller, long timestamp, String message) {
            this.controller = controller;
            this.timestamp = timestamp;
            this.message = message;
        }

        @Override
        public void run() {
            controller.appendLog(timestamp, message);
        }
    }

    /** Custom keys (the real controller keeps them in its UserMetadata); setCustomKey's callers put them here. */
    public final java.util.Map<String, String> attributes = java.util.Collections.synchronizedMap(new java.util.HashMap<>());
    /** The app context the real controller holds; not set in this stand-in. */
    public android.content.Context context;
}

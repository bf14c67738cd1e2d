// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker (firebase-crashlytics internal):
// runs submitted work one after another on a single background thread. enqueue() is the decompiled code's other name for submit().
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CrashlyticsBackgroundWorker {
    private final ExecutorService executorService = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    public Future<?> submit(Runnable runnable) {
        return executorService.submit(runnable);
    }

    public Future<?> enqueue(Runnable runnable) {
        return submit(runnable);
    }

    /** Blocks until everything submitted before this call has run. */
    public void await() {
        try {
            executorService.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

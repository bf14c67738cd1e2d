// Stand-in for com.google.firebase.concurrent.CustomThreadFactory (firebase-common): makes named threads that set the
// given priority and StrictMode policy before running their work.
package com.google.firebase.concurrent;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class CustomThreadFactory implements ThreadFactory {
    private final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            runnable.run();
        }, namePrefix + " Thread #" + threadCount.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}

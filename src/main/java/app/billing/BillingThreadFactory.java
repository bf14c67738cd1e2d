/*
 * Thread factory that creates threads with the default factory and gives each one a numbered name.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCounter;

    public BillingThreadFactory() {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        // The counter starts at 1 and getAndIncrement is atomic, so concurrent callers get
        // distinct names: PlayBillingLibrary-1, PlayBillingLibrary-2, and so on.
        int counter = this.threadCounter.getAndIncrement();
        thread.setName(new StringBuilder(30).append("PlayBillingLibrary-").append(counter).toString());
        return thread;
    }
}

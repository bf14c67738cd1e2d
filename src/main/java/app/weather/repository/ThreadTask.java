/*
 * Runs one of five branches picked by the kind code, in the same style as the other task classes.
 * The branches delete a stored location, make two static delegations, prepare the current thread
 * before running a runnable, or run a task with failure reporting.
 */
package app.weather.repository;

import android.os.Process;
import android.os.StrictMode;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;

import threading.ResultListener;
import threading.TaskExecutor;
import com.google.firebase.concurrent.CustomThreadFactory;

import java.util.Objects;

public final class ThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ThreadTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                LocationRepositoryImpl locationRepositoryImpl = (LocationRepositoryImpl) this.target;
                String id = (String) argument;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                // The delete holds the shared database lock so it cannot interleave with inserts
                // run by the other tasks.
                synchronized (AppRoomDatabase.lock) {
                    locationRepositoryImpl.locationDao.deleteLocation(id);
                }
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.c((com.applovin.exoplayer2.d.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.d.g_2) argument);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) this.target,
                        (com.applovin.exoplayer2.c.e_2) argument);
                return;
            case 3:
                CustomThreadFactory threadConfig = (CustomThreadFactory) this.target;
                Runnable runnable = (Runnable) argument;
                // Priority and StrictMode policy apply to the calling thread, so this branch only
                // configures the thread it runs on; with a null policy the thread keeps its
                // current one.
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            default:
                Runnable task = (Runnable) this.target;
                TaskExecutor.ExecutorListener listener = (TaskExecutor.ExecutorListener) argument;
                try {
                    // Unlike the default branch of ActionTask, success is not reported here; only
                    // an Exception reaches the listener, through onFailure.
                    task.run();
                } catch (Exception e) {
                    ((ResultListener) listener).onFailure(e);
                }
                return;
        }
    }
}

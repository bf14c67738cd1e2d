/*
 * A Runnable whose int mode selects one of three jobs for its three untyped arguments. Mode 0
 * serializes an ObjectRef's value with Gson and inserts it as a timestamped cache row under the
 * key while holding the database lock; OutdoorSportsContinuation submits it this way to store a
 * fetched list. Mode 1 forwards the arguments to an external static method. Any other mode wraps
 * the command and listener in an ActionTask and submits it to the holder's executor.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;
import checks.Preconditions;
import kotlin.jvm.internal.Ref.ObjectRef;
import scheduling.ExecutorHolder;
import scheduling.ScheduledTask;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int mode) {
        this.mode =mode;
        this.first =first;
        this.second =second;
        this.third =third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AccRepositoryImpl2 repo = (AccRepositoryImpl2) this.first;
                String key = (String) this.second;
                ObjectRef holder2 = (ObjectRef) this.third;
                AppRoomDatabase.Companion.getClass();
                // Taking AppRoomDatabase.lock makes this insert wait for, or block, other code
                // that synchronizes on the same lock.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repo.cacheDao;
                    String json = repo.gson.toJson(holder2.element);
                    Preconditions.requireNotNull(json, Preconditions.label(""));
                    long now = System.currentTimeMillis();
                    // The row records the current time at insert together with the key and the
                    // JSON text.
                    CacheObject value = new CacheObject(key, json, now);
                    cacheDao.insert(value);
                }
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) this.first,
                        (com.applovin.exoplayer2.v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third);
                return;
            default:
                ExecutorHolder holder3 = (ExecutorHolder) this.first;
                Runnable command = (Runnable) this.second;
                ScheduledTask.ExecutorListener listener = (ScheduledTask.ExecutorListener) this.third;
                // The command runs later on holder3's executor, not on the calling thread. The
                // constant 6 is passed to ActionTask unchanged.
                holder3.executor.execute(new ActionTask(command, listener, 6));
                return;
        }
    }
}

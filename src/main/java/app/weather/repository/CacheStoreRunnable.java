/*
 * A Runnable that takes three untyped arguments and an int selector, and casts the arguments to
 * the types the chosen branch expects when it runs. With mode 0, it serializes the value in an
 * ObjectRef with the repository's Gson and inserts it as a timestamped cache row under the given
 * key while holding the database lock. Any other mode hands the three arguments to an external
 * static method.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;
import checks.Preconditions;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CacheStoreRunnable implements Runnable {
    /**
     * Picks the branch in run. Each branch casts first, second and third differently, so the
     * arguments must match the mode or run throws ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public CacheStoreRunnable(Object first, Object second, Object third, int mode) {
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
                ObjectRef holder = (ObjectRef) this.third;
                AppRoomDatabase.Companion.getClass();
                // Serializing and inserting while holding AppRoomDatabase.lock keeps this write
                // from interleaving with other code that synchronizes on the same lock.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repo.cacheDao;
                    String json = repo.gson.toJson(holder.element);
                    Preconditions.requireNotNull(json, Preconditions.label(""));
                    // The stored timestamp is the wall-clock time at insert, which is taken after
                    // the value was produced.
                    long now = System.currentTimeMillis();
                    CacheObject cache = new CacheObject(key, json, now);
                    cacheDao.insert(cache);
                }
                return;
            default:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.first,
                        (com.applovin.exoplayer2.d.g_2) this.second, (Exception) this.third);
                return;
        }
    }
}

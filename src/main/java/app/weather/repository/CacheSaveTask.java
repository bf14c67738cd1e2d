/*
 * Runnable that writes a cached result to the database: run serializes the value in the shared
 * reference with the repository's Gson and inserts it under the cache key, stamped with the
 * current time, while holding the database lock.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;

import kotlin.jvm.internal.Ref;

public final class CacheSaveTask implements Runnable {
    public final AccRepositoryImpl2 repository;
    public final String cacheKey;
    /**
     * This is read only when run executes, so whatever value it holds at that moment is what gets
     * written.
     */
    public final Ref.ObjectRef result;

    public CacheSaveTask(AccRepositoryImpl2 repository, String cacheKey, Ref.ObjectRef result) {
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.result = result;
    }

    @Override
    public final void run() {
        AccRepositoryImpl2 repository = this.repository;
        String key = this.cacheKey;
        Ref.ObjectRef value = this.result;
        synchronized (AppRoomDatabase.lock) {
            CacheDao cacheDao = repository.cacheDao;
            String json = repository.gson.toJson(value.element);
            cacheDao.insert(new CacheObject(key, json, System.currentTimeMillis()));
        }
    }
}

/*
 * Writes one value to the key-value cache. The holder's current element is serialised to JSON with
 * the repository's Gson and inserted with the key and the current time, all while holding
 * AppRoomDatabase.lock so the write does not interleave with other database tasks.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;

import checks.Preconditions;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Objects;

public final class CacheWriteTask implements Runnable {
    public final AccRepositoryImpl2 repository;
    public final String key;
    public final ObjectRef result;

    public CacheWriteTask(AccRepositoryImpl2 accRepositoryImpl2, String key, ObjectRef valueHolder) {
        this.repository = accRepositoryImpl2;
        this.key = key;
        this.result = valueHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccRepositoryImpl2 repository = this.repository;
        String key = this.key;
        ObjectRef result = this.result;
        Objects.requireNonNull(AppRoomDatabase.Companion);
        synchronized (AppRoomDatabase.lock) {
            CacheDao cacheDao = repository.cacheDao;
            // The element is read when the task runs, not when it was built, so the holder's
            // content at that moment is what gets stored.
            String json = repository.gson.toJson(result.element);
            Preconditions.checkNotNullExpressionValue(json, Preconditions.text(""));
            long currentTimeMillis = System.currentTimeMillis();
            cacheDao.insert(new CacheObject(key, json, currentTimeMillis));
        }
    }
}

/*
 * Runnable that carries a kind selector and three untyped values and casts them according to kind
 * when run. Kinds 0 and 1 serialise the list held in an ObjectRef with the repository's Gson and
 * insert it under the cache key with the current time, inside AppRoomDatabase.lock. Any other kind
 * passes the three values to an external static method.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;
import app.cache.CacheDao;
import kotlin.jvm.internal.Ref.ObjectRef;
import checks.Preconditions;

import java.util.Objects;

public final class WriteCacheTask implements Runnable {

    /**
     * Chooses the branch in run; the constructor takes it last.
     */
    public final int kind;

    public final Object owner;

    public final Object key;

    public final Object payload;


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AccRepositoryImpl2 repository = (AccRepositoryImpl2) owner;
                String cacheKey = (String) key;
                // ref.element is read when the task runs, not when it was queued, so that later
                // value is what gets written.
                ObjectRef ref = (ObjectRef) payload;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                // Holding the shared lock keeps this serialise-and-insert step from interleaving
                // with other code that locks it.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    String json = repository.gson.toJson(ref.element);
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.decode(""));
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each write stores the key, the JSON and the write time in milliseconds.
                    cacheDao.insert(new CacheObject(cacheKey, json, currentTimeMillis));
                }
                return;
            }

            // Performs the same write as kind 0.
            case 1: {
                AccRepositoryImpl2 repository = (AccRepositoryImpl2) owner;
                String cacheKey = (String) key;
                ObjectRef ref = (ObjectRef) payload;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    String json = repository.gson.toJson(ref.element);
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.decode(""));
                    long currentTimeMillis = System.currentTimeMillis();
                    cacheDao.insert(new CacheObject(cacheKey, json, currentTimeMillis));
                }
                return;
            }
            default:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) owner,
                        (com.applovin.exoplayer2.h.q_2) key, (com.applovin.exoplayer2.h.m_2) payload);
                return;
        }
    }


    /**
     * Arguments are stored as given; their types are checked only by the casts in run, which fail
     * there if they do not match kind.
     */
    public WriteCacheTask(Object owner, Object key, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }
}

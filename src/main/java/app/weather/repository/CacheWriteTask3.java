/*
 * A single Runnable that does one of two database writes, chosen by kind. Kind 0 serializes a
 * cached result and inserts it under a key. Any other kind inserts a location and then runs an
 * optional callback. Both paths hold the database lock while they write.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.cache.CacheDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CacheWriteTask3 implements Runnable {

    /**
     * Selects the branch in run and, with it, how owner, data and callback are cast; a pair that
     * does not match its branch fails with ClassCastException.
     */
    public final int kind;
    public final BaseRepository owner;
    public final Object data;
    public final Object callback;

    public CacheWriteTask3(BaseRepository owner, Object data, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AccRepositoryImpl2 repository = (AccRepositoryImpl2) owner;
                String cacheKey = (String) data;
                Ref.ObjectRef result = (Ref.ObjectRef) callback;
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    String json = repository.gson.toJson(result.element);
                    cacheDao.insert(new CacheObject(cacheKey, json, System.currentTimeMillis()));
                }
                return;
            }
            default: {
                LocationRepositoryImpl locationRepository = (LocationRepositoryImpl) owner;
                LocationObject location = (LocationObject) data;
                Function0 onSaved = (Function0) callback;
                synchronized (AppRoomDatabase.lock) {
                    locationRepository.locationDao.insertLocation(location);
                    // The callback runs inside the lock, after the insert returns; a null callback
                    // is allowed and skipped.
                    if (onSaved != null) {
                        onSaved.invoke();
                    }
                }
                return;
            }
        }
    }
}

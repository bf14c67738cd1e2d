/*
 * Supplies the insert SQL through createQuery and binds a CacheObject's key, value and savedTime
 * to parameters 1, 2 and 3 of that statement, for use by CacheDaoImpl.insert.
 */
package app.cache;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.arch.cx.weather.data.db.tb.CacheObject;

import androidx.sqlite.db.SupportSQLiteStatement;

import checks.Preconditions;

public final class CacheObjectInsertAdapter extends EntityInsertionAdapter {

    public CacheObjectInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return Preconditions.j("");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Any object that is not a CacheObject fails here with a ClassCastException.
        CacheObject cacheObject = (CacheObject) obj;
        // Null strings are bound as SQL NULL; savedTime is a primitive and is always bound.
        if (cacheObject.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cacheObject.key);
        }
        if (cacheObject.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, cacheObject.value);
        }
        statement.bindLong(3, cacheObject.savedTime);
    }
}

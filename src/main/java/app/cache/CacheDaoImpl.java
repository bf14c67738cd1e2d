/*
 * Room data-access implementation for cache entries. findByKey runs a one-parameter query and maps
 * at most the first row to a CacheObject, while insert writes an entity through
 * CacheObjectInsertAdapter inside a transaction. Both methods first assert they are not called
 * inside a suspending transaction. The SQL text and column names come from Preconditions.j.
 */
package app.cache;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.arch.cx.weather.data.db.tb.CacheObject;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import checks.Preconditions;

public final class CacheDaoImpl implements CacheDao {

    public final RoomDatabase __db;

    public final CacheObjectInsertAdapter __insertAdapter;

    public CacheDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapter = new CacheObjectInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public CacheObject findByKey(String key) {
        Preconditions.j("");
        String _sql = Preconditions.j("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(_sql, 1);
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase _db = this.__db;
        Cursor _cursor = DBUtil.query(_db, acquire, false);
        try {
            String key2;
            String value;
            // Columns are resolved by name, so a result set that lacks one of the three columns
            // throws before any row is read.
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, Preconditions.j(""));
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, Preconditions.j(""));
            int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, Preconditions.j(""));
            // Stays null when no row matches, so a missing key yields null; if several rows match,
            // only the first is mapped.
            CacheObject _result = null;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    key2 = null;
                } else {
                    key2 = _cursor.getString(_cursorIndexOfKey);
                }
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    value = null;
                } else {
                    value = _cursor.getString(_cursorIndexOfValue);
                }

                long savedTime = _cursor.getLong(_cursorIndexOfSavedTime);
                _result = new CacheObject(key2, value, savedTime);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            acquire.release();
        }
    }

    @Override
    public long insert(CacheObject entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            CacheObject cacheObject = entity;
            CacheObjectInsertAdapter cacheObjectInsertAdapter = this.__insertAdapter;
            // The adapter hands out a reusable statement that must go back to it afterwards.
            SupportSQLiteStatement acquire = cacheObjectInsertAdapter.acquire();
            long executeInsert;
            try {
                cacheObjectInsertAdapter.bind(acquire, cacheObject);
                // executeInsert returns the new row id, or -1 when SQLite reports the insert as
                // unsuccessful.
                executeInsert = acquire.executeInsert();
            } finally {
                // The statement is returned to the adapter even if binding or execution throws.
                cacheObjectInsertAdapter.release(acquire);
            }
            long _result = executeInsert;
            // This is reached only after a successful executeInsert, so a thrown failure leaves
            // the transaction unmarked and endTransaction rolls it back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}

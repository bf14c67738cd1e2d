package app.cache;

import a2.c0_2;
import a2.e0_2;

import android.database.Cursor;

import androidx.arch.cx.weather.data.db.tb.CacheObject;

import e2.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

import checks.Preconditions;

public final class CacheDaoImpl implements CacheDao {

    public final c0_2 __db;

    public final CacheObjectInsertAdapter __insertAdapter;

    public CacheDaoImpl(c0_2 database) {
        this.__db = database;
        this.__insertAdapter = new CacheObjectInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public CacheObject findByKey(String key) {
        Preconditions.j("");
        String _sql = Preconditions.j("");
        e0_2 acquire = e0_2.h(_sql, 1);
        if (key == null) {
            acquire.m(1);
        } else {
            acquire.a(1, key);
        }
        this.__db.b();
        c0_2 _db = this.__db;
        Cursor _cursor = c2.d_2.b(_db, acquire, false);
        try {
            String key2;
            String value;
            int _cursorIndexOfKey = c2.c_2.b(_cursor, Preconditions.j(""));
            int _cursorIndexOfValue = c2.c_2.b(_cursor, Preconditions.j(""));
            int _cursorIndexOfSavedTime = c2.c_2.b(_cursor, Preconditions.j(""));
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
            _cursor.close();
            acquire.release();
        }
    }

    @Override
    public long insert(CacheObject entity) {
        this.__db.b();
        this.__db.c();
        try {
            CacheObject cacheObject = entity;
            CacheObjectInsertAdapter cacheObjectInsertAdapter = this.__insertAdapter;
            e_2 acquire = cacheObjectInsertAdapter.a();
            long executeInsert;
            try {
                cacheObjectInsertAdapter.e(acquire, cacheObject);
                executeInsert = acquire.q0();
            } finally {
                cacheObjectInsertAdapter.d(acquire);
            }
            long _result = executeInsert;
            this.__db.o();
            return _result;
        } finally {
            this.__db.k();
        }
    }
}

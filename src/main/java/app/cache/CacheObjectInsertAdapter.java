package app.cache;

import a2.c0_2;
import a2.o_2;

import androidx.arch.cx.weather.data.db.tb.CacheObject;

import e2.e_2;

import checks.Preconditions;

public final class CacheObjectInsertAdapter extends o_2 {

    public CacheObjectInsertAdapter(c0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return Preconditions.j("");
    }

    @Override
    public final void e(e_2 statement, Object obj) {
        CacheObject cacheObject = (CacheObject) obj;
        if (cacheObject.key == null) {
            statement.m(1);
        } else {
            statement.a(1, cacheObject.key);
        }
        if (cacheObject.value == null) {
            statement.m(2);
        } else {
            statement.a(2, cacheObject.value);
        }
        statement.i(3, cacheObject.savedTime);
    }
}

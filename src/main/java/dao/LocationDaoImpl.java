/*
 * Reads and writes the LocationObject table through Room's low-level helpers. The constructor
 * builds two reusable statements: an insert-or-replace adapter for whole rows and a delete-by-key
 * statement. Every read goes through readAll. readAll runs a RoomSQLiteQuery, maps each cursor row
 * to a LocationObject, then releases both the cursor and the query. getCurrentLocation and
 * getLocationByName use it and take the first row. Each write runs in a transaction that is marked
 * successful only if the statement returns without throwing.
 */
package dao;

import android.database.Cursor;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.LocationDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cities (table LocationObject), as Room's generated DAO code does it: the rows in rank order, the
 * "current location" row (key == LocationObject.EMPTY), one row by key, insert-or-replace, delete by key.
 */
public final class LocationDaoImpl implements LocationDao {
    /**
     * The column order fixes the placeholder positions that bind fills: key is 1, elevation 7,
     * type 9, expiredTime 11. A new column means changing this list, the VALUES count and bind
     * together.
     */
    private static final String COLUMNS = "`key`, `name`, `country`, `state`, `city`, `postalCode`, `elevation`, "
            + "`timeZone`, `type`, `createdTime`, `expiredTime`";

    private final RoomDatabase db;
    private final EntityInsertionAdapter<LocationObject> insertAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public LocationDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<LocationObject>(db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row with an existing key overwrite the old one, so inserting
                // the same key twice leaves one row instead of failing on the key.
                return "INSERT OR REPLACE INTO `LocationObject` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocationObject location) {
                // String fields go through bindText so a null becomes SQL NULL; the numeric fields
                // are primitives and are bound directly.
                bindText(statement, 1, location.key);
                bindText(statement, 2, location.name);
                bindText(statement, 3, location.country);
                bindText(statement, 4, location.state);
                bindText(statement, 5, location.city);
                bindText(statement, 6, location.postalCode);
                statement.bindDouble(7, location.elevation);
                bindText(statement, 8, location.timeZone);
                statement.bindLong(9, location.type);
                statement.bindLong(10, location.createdTime);
                statement.bindLong(11, location.expiredTime);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `LocationObject` WHERE `key` = ?";
            }
        };
    }

    /**
     * Stores a null string as NULL instead of passing null to bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public List<LocationObject> getAllLocations() {
        // Sorts by type and then by creation time, so rows of the same type come back in the order
        // they were created.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `LocationObject` ORDER BY `type` ASC, `createdTime` ASC", 0);
        return readAll(query);
    }

    @Override
    public LocationObject getCurrentLocation() {
        // The current-location row is the one whose key equals LocationObject.EMPTY.
        return getLocationByName(LocationObject.EMPTY);
    }

    @Override
    public LocationObject getLocationByName(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `LocationObject` WHERE `key` = ? LIMIT 1", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        List<LocationObject> rows = readAll(query);
        // LIMIT 1 plus this check gives the single matching row, or null when no row has that key.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public long insertLocation(LocationObject location) {
        // Room's guard against running a blocking DAO call inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted or replaced row.
            long rowId = insertAdapter.insertAndReturnId(location);
            // Without this mark, endTransaction in finally rolls the insert back, which is what
            // happens when insertAndReturnId throws.
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteLocation(String key) {
        db.assertNotSuspendingTransaction();
        // The shared statement is bound fresh on each call, and release in finally returns it for
        // reuse even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        bindText(statement, 1, key);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(statement);
        }
    }

    private List<LocationObject> readAll(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        // Runs the query without cancellation support; the cursor and the pooled query are both
        // released in finally, on success or exception.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each column index is looked up by name once before the loop, so SELECT * may return
            // the columns in any order; a missing column throws.
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int country = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int city = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int postalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int elevation = CursorUtil.getColumnIndexOrThrow(cursor, "elevation");
            int timeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int expiredTime = CursorUtil.getColumnIndexOrThrow(cursor, "expiredTime");
            List<LocationObject> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor arguments follow the order of COLUMNS, reading text columns
                // through text and the rest with typed getters.
                result.add(new LocationObject(text(cursor, key), text(cursor, name), text(cursor, country),
                        text(cursor, state), text(cursor, city), text(cursor, postalCode), cursor.getFloat(elevation),
                        text(cursor, timeZone), cursor.getInt(type), cursor.getLong(createdTime),
                        cursor.getLong(expiredTime)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static String text(Cursor cursor, int index) {
        // A NULL text column is read as an empty string, so the mapped string fields are never
        // null.
        return cursor.isNull(index) ? "" : cursor.getString(index);
    }
}

/*
 * Connects an Android Room database to SQLite: it builds the open helper, checks the stored schema
 * against what it expects, and hands out data-access objects. createOpenHelper wraps a
 * RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the configured factory. The
 * delegate creates or drops the tables, checks three tables column by column, and tells registered
 * callbacks about create and open. onOpen stores the live database and starts the invalidation
 * tracker before any callback runs. The three DAO accessors build one instance each on first use,
 * using double-checked locking on volatile fields guarded by this object.
 */
package androidx.arch.cx.weather.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.CacheDao;
import app.cache.CacheDaoImpl;
import app.cache.LocationDao;
import dao.LocationDaoImpl;
import dao.SettingsDao;
import dao.SettingsDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import checks.Preconditions;

/**
 * Concrete Room database that fills in the abstract schema, open-helper, migration and DAO hooks
 * of AppRoomDatabase.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    public static final int version = 0;
    /**
     * Stays null until cacheDao() first runs; volatile so a thread that skips the lock still sees
     * a fully built instance.
     */
    public volatile CacheDaoImpl firstDao;
    public volatile LocationDaoImpl secondDao;
    public volatile SettingsDaoImpl typeConverters;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so the tracker watches
        // only the three table names passed as the trailing arguments.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version; RoomOpenHelper compares it with the version stored in the
        // file to choose between creating, migrating or just opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // RoomOpenHelper runs these statements in this order when the database file is
                // new, then calls onCreate below.
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Destructive migration fallback calls this; the tables are dropped before the
                // callback list is walked.
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
                db.execSQL(Preconditions.decode(""));
                List<? extends RoomDatabase.Callback> callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only checked for null here; a null entry
                        // throws NullPointerException after the tables are already gone.
                        Objects.requireNonNull(AppRoomDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run in registration order, after createAllTables has built the
                        // tables.
                        AppRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised so the tracker uses this
                // connection, and callbacks run last so they see a working tracker.
                AppRoomDatabase_Impl.this.mDatabase = _db;
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> callbacks = AppRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null, primary-key position, default and
                // origin: the first entry has position 1, so it is the sole key column, and the
                // rest have 0, so they are outside the key; every column is not-null.
                HashMap<String, TableInfo.Column> gotTableInfo2 = new HashMap<>(3);
                gotTableInfo2.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 1, null, 1));
                gotTableInfo2.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo2.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                // No foreign keys or indices are expected, and TableInfo.equals compares these
                // sets too, so any extra one found in the file fails the check.
                HashSet<TableInfo.ForeignKey> cachedForeignKey = new HashSet<>(0);
                HashSet<TableInfo.Index> gotTableInfo4 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(Preconditions.decode(""), gotTableInfo2, cachedForeignKey, gotTableInfo4);
                // Reads the real layout of the table from the open database so it can be compared
                // with the layout built above.
                TableInfo gotTableInfo = TableInfo.read(_db, Preconditions.decode(""));
                // The first mismatch returns false; the message holds the expected layout followed
                // by the found one, and RoomOpenHelper turns it into an IllegalStateException.
                if (!tableInfo.equals(gotTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Preconditions.decode("")
                            + tableInfo + Preconditions.decode("") + gotTableInfo);
                }
                // The second table has eleven columns, so the map is sized to 11; again only the
                // first entry is the primary key.
                HashMap<String, TableInfo.Column> gotTableInfo3 = new HashMap<>(11);
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 1, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                gotTableInfo3.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> gotTableInfo5 = new HashSet<>(0);
                HashSet<TableInfo.Index> gotTableInfo6 = new HashSet<>(0);
                TableInfo tableInfo2 = new TableInfo(Preconditions.decode(""), gotTableInfo3, gotTableInfo5, gotTableInfo6);
                TableInfo gotTableInfo7 = TableInfo.read(_db, Preconditions.decode(""));
                if (!tableInfo2.equals(gotTableInfo7)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Preconditions.decode("")
                            + tableInfo2 + Preconditions.decode("") + gotTableInfo7);
                }
                // The third table has ten columns, and the map is sized to match.
                HashMap<String, TableInfo.Column> cachedDetail = new HashMap<>(10);
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 1, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                cachedDetail.put(Preconditions.decode(""), new TableInfo.Column(Preconditions.decode(""), Preconditions.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> ticketDetail = new HashSet<>(0);
                HashSet<TableInfo.Index> cachedDetail3 = new HashSet<>(0);
                TableInfo cachedDetail4 = new TableInfo(Preconditions.decode(""), cachedDetail, ticketDetail, cachedDetail3);
                TableInfo cachedDetail2 = TableInfo.read(_db, Preconditions.decode(""));
                if (!cachedDetail4.equals(cachedDetail2)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Preconditions.decode("")
                            + cachedDetail4 + Preconditions.decode("") + cachedDetail2);
                }
                // Reached only when all three tables match exactly, so opening goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No work is needed before migrations run.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                // After migrations, removes any full-text-search sync triggers left in the file so
                // Room can recreate them as needed.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, Preconditions.decode(""), Preconditions.decode(""));
        // A null name here gives an in-memory database; a null context cannot be used, so it is
        // rejected below.
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off the no-backup directory and data-loss recovery, so a
        // corrupt file is not silently wiped.
        SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning none of them needs a type converter
        // supplied at build time.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(CacheDao.class, Collections.emptyList());
        map.put(LocationDao.class, Collections.emptyList());
        map.put(SettingsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final CacheDao cacheDao() {
        // Fast path without locking, once the instance exists.
        if (firstDao != null) {
            return firstDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // build only one instance.
            if (firstDao == null) {
                firstDao = new CacheDaoImpl(this);
            }
            return firstDao;
        }
    }

    @Override
    public final LocationDao locationDao() {
        if (secondDao != null) {
            return secondDao;
        }
        synchronized (this) {
            if (secondDao == null) {
                secondDao = new LocationDaoImpl(this);
            }
            return secondDao;
        }
    }

    @Override
    public final SettingsDao settingsDao() {
        if (typeConverters != null) {
            return typeConverters;
        }
        synchronized (this) {
            if (typeConverters == null) {
                // Unlike the other two DAOs, this one is built without a reference to the
                // database.
                typeConverters = new SettingsDaoImpl();
            }
            return typeConverters;
        }
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so the spec map is ignored and an empty list comes back.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set each call: no auto-migration specs must be supplied.
        return new HashSet<>();
    }
}

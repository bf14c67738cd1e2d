package androidx.arch.cx.weather.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.CacheDao;
import app.cache.LocationDao;
import dao.SettingsDao;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database: the JSON cache of the weather answers (CacheObject), the saved cities (LocationObject) and
 * the settings table (SettingsObject). Room generates {@link AppRoomDatabase_Impl}; one instance per process.
 * Writes run on {@link #executor}, one after another, each under {@link #lock}.
 */
public abstract class AppRoomDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "weather_app.db";

    public static final Companion Companion = new Companion();

    /** Runs the cache and location writes, in the order they are asked for. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-room-db");
        thread.setDaemon(true);
        return thread;
    });

    /** Held by every cache and location write. */
    public static final Object lock = new Object();

    private static volatile AppRoomDatabase instance;

    public abstract CacheDao cacheDao();

    public abstract LocationDao locationDao();

    public abstract SettingsDao settingsDao();

    /** Empties the app's tables (what Room's generated clearAllTables does). */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `CacheObject`");
            db.execSQL("DELETE FROM `LocationObject`");
            db.execSQL("DELETE FROM `SettingsObject`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public AppRoomDatabase getInstance(Context context) {
            AppRoomDatabase db = instance;
            if (db != null) {
                return db;
            }
            synchronized (AppRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DATABASE_NAME)
                            .build();
                }
                return instance;
            }
        }

        public Executor getExecutor() {
            return executor;
        }

        public Object getLock() {
            return lock;
        }
    }
}

/*
 * Repository that, when constructed, gets the Room database instance for the application, passes
 * it to checkNotNull, and keeps its settings DAO in the public dao field for callers.
 */
package app.weather.repository;

import checks.Preconditions;

import android.app.Application;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;

import dao.SettingsDao;

public final class WeatherDaoRepository extends BaseRepository implements DaoProvider {
    public SettingsDao dao;

    public WeatherDaoRepository(Application application) {
        super();
        AppRoomDatabase database = AppRoomDatabase.Companion.getInstance(application);
        Preconditions.checkNotNull(database);
        dao = database.settingsDao();
    }
}

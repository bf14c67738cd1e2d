package androidx.arch.cx.weather.data.db.tb;

/**
 * A row of the database's third table (SettingsDao's table). AppRoomDatabase_Impl validates it as 10 non-null
 * columns, the first the primary key, with hidden names and types; the columns below hold the settings groups the
 * app keeps (units, time format, notifications, refresh) for one location key. No code reads or writes a row yet.
 */
public final class SettingsObject {
    public String id;
    public String locationKey;
    public int temperatureUnit;
    public int windUnit;
    public int pressureUnit;
    public int distanceUnit;
    public int timeFormat;
    public int notifications;
    public int refreshHours;
    public long updatedTime;

    public SettingsObject(String id, String locationKey, int temperatureUnit, int windUnit, int pressureUnit,
                          int distanceUnit, int timeFormat, int notifications, int refreshHours, long updatedTime) {
        this.id = id;
        this.locationKey = locationKey;
        this.temperatureUnit = temperatureUnit;
        this.windUnit = windUnit;
        this.pressureUnit = pressureUnit;
        this.distanceUnit = distanceUnit;
        this.timeFormat = timeFormat;
        this.notifications = notifications;
        this.refreshHours = refreshHours;
        this.updatedTime = updatedTime;
    }
}

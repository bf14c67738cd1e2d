package dao;

/**
 * Room's implementation of {@link SettingsDao}, made without the database (it has no queries to run).
 */
public final class SettingsDaoImpl implements SettingsDao {
    public SettingsDaoImpl() {
    }
}

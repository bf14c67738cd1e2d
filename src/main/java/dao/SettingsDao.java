package dao;

/**
 * The DAO of the settings table (SettingsObject). The app reads its settings from AppPreferences; no query of this
 * DAO is called, so it declares none.
 */
public interface SettingsDao {
}

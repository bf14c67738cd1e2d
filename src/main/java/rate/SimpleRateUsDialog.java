package rate;

/**
 * The app's rate-us dialog. The settings screen (app.weather.ui2.SettingsFragment) only declares a field of this
 * type and never sets or reads it; the dialog's own code is not in the tree, so the type stands here without members.
 */
public final class SimpleRateUsDialog {
}

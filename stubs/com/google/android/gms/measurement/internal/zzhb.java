// Stand-in for com.google.android.gms.measurement.internal.zzhb (play-services-measurement): the table between the
// measurement's internal event names ("_e") and their public names ("user_engagement").
package com.google.android.gms.measurement.internal;

public final class zzhb {
    static final String[] PUBLIC_NAMES = {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
        "app_background", "app_clear_data", "app_exception", "app_remove", "app_update", "app_upgrade",
        "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground",
        "notification_open", "notification_receive", "os_update", "session_start", "user_engagement",
        "ad_impression", "screen_view",
    };
    static final String[] INTERNAL_NAMES = {
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu",
        "_ab", "_cd", "_ae", "_ui", "_au", "_ug",
        "_err", "_f", "_v", "_iap", "_nd", "_nf",
        "_no", "_nr", "_ou", "_s", "_e",
        "_ai", "_vs",
    };

    private zzhb() {
    }

    /** The public name of an internal event name, or null when the name is not an internal one. */
    public static String zza(String internalName) {
        for (int i = 0; i < INTERNAL_NAMES.length; i++) {
            if (INTERNAL_NAMES[i].equals(internalName)) {
                return PUBLIC_NAMES[i];
            }
        }
        return null;
    }
}

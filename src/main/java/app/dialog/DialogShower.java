/*
 * Builds a dialog through its class's no-argument constructor and shows it untitled, in the
 * AppCompat DayNight dialog theme and with no callback; any failure is swallowed and nothing is
 * shown.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.R;

public final class DialogShower {
    public static void show(FragmentManager fragmentManager, Class<? extends BaseDialogFragment> cls) {
        try {
            BaseDialogFragment newInstance = cls.newInstance();
            newInstance.setStyle(1, R.style.Theme_AppCompat_DayNight_Dialog);
            newInstance.callback = null;
            newInstance.show(fragmentManager, "");
        } catch (Exception unused) {
        }
    }
}

/*
 * No-argument callback that finishes the activity hosting the given ReminderSettingsFragment and
 * returns Unit.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishHostActivityAction extends Lambda implements Function0 {
    public final ReminderSettingsFragment fragment;

    public FinishHostActivityAction(ReminderSettingsFragment reminderSettingsFragment) {
        super(0);
        this.fragment = reminderSettingsFragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.fragment.getHostActivity();
        // When getHostActivity returns null the finish is skipped and invoke only returns Unit.
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows a StatusDialogFragment in the host fragment's child fragment manager through DialogShower.
 * It then schedules ThemeReloadRunnable.instance after 500 ms and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.ThemeReloadRunnable;
import checks.Preconditions;
import app.dialog.DialogShower;
import app.dialog.StatusDialogFragment;
import kotlin.Unit;

public final class ShowFeaturesFragmentAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ShowFeaturesFragmentAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // getChildFragmentManager throws if the fragment is not attached, which ends the action
        // before scheduling and logging.
        DialogShower.show(this.fragment.getChildFragmentManager(), StatusDialogFragment.class);
        DelayedActionHelper.schedule(ThemeReloadRunnable.instance, 500L);
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}

/*
 * Shows a single-choice AlertDialog styled R.style.iq and titled R.string.vq. It lists entries
 * that SettingsActivity.Companion.buildEntries builds from four string resources. The preselected
 * item comes from AppPreferences.getForecastStyle(), and NotificationChoiceListener.instance
 * receives the click, so this action only displays the dialog and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.NotificationChoiceListener;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import app.base.AppPreferences;
import kotlin.Unit;

public final class ShowTemperatureDialogAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ShowTemperatureDialogAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int state = NavigationViewFragment.STATE;
        // requireContext is called twice, once for the builder and once for the entries; either
        // call throws if the fragment is detached.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.iq);
        builder.setTitle(R.string.vq);
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        Context requireContext = this.fragment.requireContext();
        String param = Preconditions.text("");
        Preconditions.checkNotNull(requireContext, param);
        // The stored style is passed as the zero-based index of the checked entry, with -1 meaning
        // no entry is checked.
        builder.setSingleChoiceItems(companion.buildEntries(requireContext, R.string.h3, R.string.h2, R.string.jh, R.string.jg),
                AppPreferences.instance.getForecastStyle(), NotificationChoiceListener.instance);
        String str = "";
        Dialog dialog = builder.create();
        Preconditions.text(str);
        dialog.show();
        EventTracker.logEvent(Preconditions.text(str));
        return Unit.INSTANCE;
    }
}

/*
 * Shows a single-choice AlertDialog styled R.style.iq and titled R.string.wz. Its entries are
 * built by SettingsActivity's buildEntries from eleven string resources. The checked item comes
 * from AppPreferences.getRefreshMode(), and DialogClickListener.FIRST receives the taps, so this
 * action only displays the dialog and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.DialogClickListener;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import app.base.AppPreferences;
import kotlin.Unit;

public final class ShowLanguageDialogAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ShowLanguageDialogAction(NavigationViewFragment fragment) {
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
        builder.setTitle(R.string.wz);

        SettingsActivity.Companion companion = SettingsActivity.INSTANCE;
        Context requireContext = this.fragment.requireContext();
        String str = "";
        String param = Preconditions.text(str);
        Preconditions.checkNotNull(requireContext, param);
        // setSingleChoiceItems treats the stored mode as the zero-based index of the checked
        // entry, with -1 meaning no entry is checked.
        builder.setSingleChoiceItems(companion.buildEntries(requireContext, R.string.l3, R.string.l2, R.string.p0, R.string.oz, R.string.p2, R.string.p1, R.string.l5, R.string.l4, R.string.k4, R.string.k3, R.string.gt),
                AppPreferences.instance.getRefreshMode(), DialogClickListener.FIRST);

        Dialog dialog = builder.create();
        Preconditions.text(str);
        dialog.show();
        EventTracker.logEvent(Preconditions.text(str));
        return Unit.INSTANCE;
    }
}

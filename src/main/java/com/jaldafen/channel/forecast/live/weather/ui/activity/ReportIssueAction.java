/*
 * Opens a link through LinkOpener using the attached fragment's context. It then schedules
 * CacheReloadRunnable.instance after 500 ms and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import app.ads.LinkOpener;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.CacheReloadRunnable;
import checks.Preconditions;
import kotlin.Unit;

public final class ReportIssueAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ReportIssueAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        LinkOpener.Companion tabLauncher = LinkOpener.opener;
        // requireContext throws when the fragment is detached, which stops the whole action before
        // the link is opened, the runnable is scheduled or the event is logged.
        Context requireContext = this.fragment.requireContext();
        String str = "";
        String param = Preconditions.text(str);
        Preconditions.checkNotNull(requireContext, param);
        tabLauncher.openUrl(requireContext, Preconditions.text(str));
        DelayedActionHelper.schedule(CacheReloadRunnable.instance, 500L);
        EventTracker.logEvent(Preconditions.text(str));
        return Unit.INSTANCE;
    }
}

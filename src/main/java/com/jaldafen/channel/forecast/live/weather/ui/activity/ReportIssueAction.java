package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import app.ads.LinkOpener;
import ae.Function1;
import android.content.Context;
import be.Lambda;
import app.ui.callbacks.CacheReloadRunnable;
import checks.Preconditions;
import sd.Unit;

public final class ReportIssueAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ReportIssueAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        LinkOpener.TabLauncher tabLauncher = LinkOpener.opener;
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

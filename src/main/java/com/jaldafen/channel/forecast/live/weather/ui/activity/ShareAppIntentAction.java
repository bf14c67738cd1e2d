/*
 * Builds a share intent that carries the same text in three extras and has a MIME type set. It
 * wraps the intent in a chooser titled from R.string.tt and starts it from the fragment's context.
 * If no chooser comes back, or any step throws, a toast with R.string.io is shown instead. Once
 * requireContext succeeds, SyncReloadRunnable.instance is scheduled after 500 ms and an event is
 * logged in every case.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.SyncReloadRunnable;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import kotlin.Unit;
import toast.ToastUtils;

public final class ShareAppIntentAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ShareAppIntentAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Context requireContext = this.fragment.requireContext();
        String param = Preconditions.text("");
        Preconditions.checkNotNull(requireContext, param);
        String string = Preconditions.text("");
        Preconditions.text("");
        Preconditions.text("");
        Preconditions.text("");
        try {
            Intent intent = new Intent(Preconditions.text(""));
            String content = "";
            intent.putExtra(Preconditions.text(content), content + string);
            intent.putExtra(Preconditions.text(content), content + string);
            intent.putExtra(Preconditions.text(content), content + string);
            intent.setType(Preconditions.text(content));
            // The same flag is set on the inner intent and again on the chooser, which is the
            // intent actually started.
            intent.addFlags(268435456);
            Intent chooser = Intent.createChooser(intent, requireContext.getString(R.string.tt));
            if (chooser == null) {
                ToastUtils.makeText(requireContext, R.string.io).show();
            } else {
                chooser.addFlags(268435456);
                requireContext.startActivity(chooser);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.makeText(requireContext, R.string.io).show();
        }
        DelayedActionHelper.schedule(SyncReloadRunnable.instance, 500L);
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}

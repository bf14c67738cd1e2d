/*
 * Zero-argument action that starts FeedbackActivity from the host fragment's context.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import kotlin.Unit;

public final class OpenFeedbackAction extends Lambda implements Function0 {
    public final NavigationViewFragment fragment;

    public OpenFeedbackAction(NavigationViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.getContext();
        // getContext returns null when the fragment is detached; nothing is started then, and Unit
        // is still returned, so the caller sees no error.
        if (context != null) {
            FeedbackActivity.Companion companion = FeedbackActivity.INSTANCE;
            Preconditions.text("");
            context.startActivity(new Intent(context, FeedbackActivity.class));
        }
        return Unit.INSTANCE;
    }
}

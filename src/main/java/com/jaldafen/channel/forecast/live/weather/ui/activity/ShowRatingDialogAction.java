/*
 * Reads two long flags from FlagReader and compares each with the threshold that DensityUtils
 * derives from the fragment's context. It shows a PromptDialogFragment only when the first flag is
 * at most the threshold and the second is at least the threshold. An event is logged either way.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.DensityUtils;
import app.ads.EventTracker;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import app.dialog.DialogShower;
import app.dialog.PromptDialogFragment;
import kotlin.Unit;

public final class ShowRatingDialogAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ShowRatingDialogAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        FlagReader config = FlagReader.INSTANCE;
        String key = Preconditions.text("");
        long longVal = config.getLong(key);
        Context context = this.fragment.getContext();
        // Example: with a threshold of 5, flags 3 and 7 show the dialog, while 6 and 7, or 3 and
        // 4, do not. Each comparison fetches the threshold again from a fresh getContext call.
        if (longVal <= DensityUtils.getThreshold(context)) {
            long longVal2 = config.getLong(Preconditions.text(""));
            Context context2 = this.fragment.getContext();
            if (longVal2 >= DensityUtils.getThreshold(context2)) {
                DialogShower.show(this.fragment.getChildFragmentManager(), PromptDialogFragment.class);
            }
        }
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}

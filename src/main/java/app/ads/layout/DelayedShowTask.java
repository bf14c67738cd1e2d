/*
 * Runs once the delay after onShow has passed and swaps an ad frame's placeholder title for the ad
 * view, unless ads are off for the frame by then; it also picks which of the wrapper's two labels
 * shows.
 */
package app.ads.layout;

import android.view.View;
import android.widget.TextView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;
import com.selvotra.stars.lab.ad.base.AdSlotModel;

import app.adconfig.AdDisplayManager;
import kotlin.jvm.internal.Ref;

// Applies the shown ad's final state once the configured delay after onShow has passed.
public final class DelayedShowTask implements Runnable {
    public final XFrameLayout layout;
    public final AdViewController controller;
    public final Ref.ObjectRef<TextView> titleHolder;
    public final String adKey;
    public final AdSlotModel adSlot;
    public final String viewToken;

    public DelayedShowTask(XFrameLayout layout, AdViewController controller, Ref.ObjectRef<TextView> titleHolder,
                           String adKey, AdSlotModel adSlot, String viewToken) {
        this.layout = layout;
        this.controller = controller;
        this.titleHolder = titleHolder;
        this.adKey = adKey;
        this.adSlot = adSlot;
        this.viewToken = viewToken;
    }

    @Override
    public final void run() {
        // Cleared before the early return, so the show stops counting as pending even when ads
        // were turned off in the meantime.
        controller.pending = false;
        if (!XFrameLayout.checkShowAdsAll(layout)) {
            return;
        }
        ((View) titleHolder.element).setVisibility(View.GONE);
        // adView may be absent; the title is still hidden.
        if (layout.adView != null) {
            layout.adView.setVisibility(View.VISIBLE);
        }
        XFrameLayoutWrapper wrapper = layout.wrapper;
        if (wrapper != null) {
            View adBadge = wrapper.findViewById(R.id.o5);
            if (adBadge != null) {
                // o5 and tj are set as opposites: o5 shows and tj hides when AdDisplayManager
                // reports the key visible, and the reverse otherwise.
                adBadge.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.VISIBLE : View.GONE);
            }
            TextView adText = (TextView) wrapper.findViewById(R.id.tj);
            if (adText != null) {
                adText.setVisibility(AdDisplayManager.INSTANCE.isAdVisible(adKey) ? View.GONE : View.VISIBLE);
            }
            // Only a full-width slot whose key is not visible loses its padding; a null fullWidth
            // counts as false.
            if (Boolean.TRUE.equals(adSlot.fullWidth) && !AdDisplayManager.INSTANCE.isAdVisible(adKey)) {
                wrapper.setPadding(0, 0, 0, 0);
            }
        }
    }
}

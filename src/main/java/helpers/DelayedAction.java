package helpers;

import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import app.nativead.AdSlotView;

/**
 * App helper: a task posted to the main thread, its work chosen by kind.
 * Kind 4 (XFrameLayout.applyFilter): after the ad filter has changed, asks the slot for its ad again so the
 * ads already loaded pass through the new filter.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
            default: {
                XFrameLayout layout = (XFrameLayout) target;
                AdSlotView adView = layout.adView;
                if (adView != null) {
                    adView.requestAds(true);
                }
                return;
            }
        }
    }
}

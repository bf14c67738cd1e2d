/*
 * A one-argument lambda that ignores its argument and returns Unit. When
 * XFrameLayout.checkShowAdsAll rejects the layout, it hides the layout and its wrapper. Otherwise
 * it schedules an ActionTask after 100 ms, except on a device AdDisplayManager flags as a test
 * device.
 */
package app.ads.layout;

import android.widget.TextView;

import app.adconfig.AdDisplayManager;
import app.weather.repository.ActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import actions.DelayedActionHelper;

import android.view.View;

import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

public final class AdLoadAction extends Lambda implements Function1 {
    public final XFrameLayout layout;
    /**
     * This is a mutable box handed to the task as is, so the task sees any reassignment of element
     * made before it runs.
     */
    public final Ref.ObjectRef<TextView> holder;

    public AdLoadAction(XFrameLayout layout, Ref.ObjectRef<TextView> holder) {
        super(1);
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object priority) {
        if (!XFrameLayout.checkShowAdsAll(layout)) {
            layout.setVisibility(View.GONE);
            XFrameLayoutWrapper wrapper = layout.wrapper;
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        } else if (!AdDisplayManager.isTestDevice) {
            DelayedActionHelper.postDelayed(
                    new ActionTask(layout, holder, 2),
                    100L
            );
        }

        return Unit.INSTANCE;
    }
}

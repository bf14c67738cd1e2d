package app.ads.layout;

import android.view.View;
import android.widget.TextView;

import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

import actions.DelayedActionHelper;
import app.weather.repository.ActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Follows the ads-on preference (AppPreferences.metricLiveData): when ads are switched off the frame and its wrapper
 * are hidden; when they are on, the placeholder state is restored as AdLoadAction does.
 */
public final class MetricObserver extends Lambda implements Function1 {
    public final XFrameLayout layout;
    public final Ref.ObjectRef<TextView> holder;

    public MetricObserver(XFrameLayout layout, Ref.ObjectRef<TextView> holder) {
        super(1);
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object adsOn) {
        if (!XFrameLayout.checkShowAdsAll(layout)) {
            layout.setVisibility(View.GONE);
            XFrameLayoutWrapper wrapper = layout.wrapper;
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        } else {
            DelayedActionHelper.postDelayed(new ActionTask(layout, holder, 2), 100L);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows the hourly forecast detail screen by placing a HourlyForecastFragment into the layout's
 * frame container. Callers use the static launcher. Its start method passes the arguments to
 * DelayedActionHelper wrapped in a StartHourlyDetailAction. Only when that action runs are the
 * location, hourly list, start index and optional intervals written to MemoryCache and the
 * activity started. The activity passes no arguments to the fragment, so those cache entries are
 * the only route the data takes.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.R;
import app.ui.binding.ConstraintFrameCardHolder;
import app.weather.ui2.HourlyForecastFragment;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import checks.Preconditions;
import actions.DelayedActionHelper;

import java.util.List;

/**
 * Hourly forecast detail screen, wrapping [HourlyForecastFragment].
 * Launched via [HourlyDetailActivity.Launcher] with location, hourly model list,
 * and starting index packed into in-memory cache entries.
 */
public final class HourlyDetailActivity extends BaseBindingActivity {
    public static final HourlyDetailActivity.Launcher launcher;

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        launcher = new HourlyDetailActivity.Launcher();
    }

    /**
     * Shows an ad if the ad manager decides to, then swaps a new HourlyForecastFragment into the
     * frame. replace removes any fragment already in that container, such as one restored after
     * recreation. commit runs asynchronously.
     */
    @Override
    public final void initViews() {
        AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.decode(""));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(supportFragmentManager, Preconditions.decode(""));
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        Preconditions.decode("");
        supportFragmentManager2.replace(R.id.jb, new HourlyForecastFragment());
        supportFragmentManager2.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }

    /**
     * Inflates the layout without a parent and requires the frame container. If the frame is
     * missing, the NullPointerException message ends with the container's resource name. A root
     * view that is not a ConstraintLayout fails the cast.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.aa, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.jb);
        if (frameLayout == null) {
            String resId = inflate.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resId));
        }
        ConstraintFrameCardHolder constraintFrameCardHolder = new ConstraintFrameCardHolder((ConstraintLayout) inflate, frameLayout);
        Preconditions.decode("");
        return constraintFrameCardHolder;
    }

    /** Companion launcher object. */
    public static final class Launcher {

        /**
         * Launch [HourlyDetailActivity] through DelayedActionHelper; the action packs
         * the hourly data into MemoryCache before starting the screen.
         *
         * @param locationObject source location object
         */
        public final void start(Context context, LocationObject locationObject, List<ForecastsHourlyModel> list, int i, List<UIIntervalsBean> list2) {
            Preconditions.decode("");
            Preconditions.decode("");
            // Nothing is cached here; the arguments are held in the action and written only when
            // DelayedActionHelper invokes it.
            DelayedActionHelper.launchDelayed(context, Preconditions.decode(""), new StartHourlyDetailAction(context, locationObject, list, i, list2));
        }
    }
}

/*
 * Hosts an AdvertFragment. createBinding wraps the inflated ConstraintLayout root and its
 * FrameLayout container in a SwitchLayoutFrameHolder, throwing with the resource name if the
 * container is missing. initViews may show an ad, replaces the container's content with a new
 * AdvertFragment and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.weather.ui2.AdvertFragment;
import app.ui.binding.SwitchLayoutFrameHolder;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ThemeActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ai, null, false);
        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.text("").concat(resourceName));
        } else {
            SwitchLayoutFrameHolder binding = new SwitchLayoutFrameHolder((ConstraintLayout) view, container, 1);
            Preconditions.text("");
            return binding;
        }
    }

    @Override
    public final void initViews() {
        // The text for the ad call comes from getTitleText, so changing that method also changes
        // what is passed here.
        AdDisplayManager.INSTANCE.maybeShowAd(this, getTitleText());
        FragmentManager manager = getSupportFragmentManager();
        Preconditions.requireNotNull(manager, Preconditions.text(""));
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Preconditions.text("");
        AdvertFragment fragment = new AdvertFragment();
        // replace drops any fragment already in the container, so recreating the activity ends
        // with one AdvertFragment, not two.
        transaction.replace(R.id.jb, fragment);
        transaction.commit();
        EventTracker.logEvent(Preconditions.text(""));
    }

    public final String getTitleText() {
        return Preconditions.text("");
    }

    public static final class Companion {
    }
}

/*
 * Screen that inflates a layout holding one FrameLayout container and places a
 * LocationDetailFragment in it. createBinding wraps the ConstraintLayout root and the container in
 * a SwitchLayoutHolder. initViews does not read that holder: it calls the ad manager, replaces the
 * container's content with a new fragment, commits and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import app.ui.binding.SwitchLayoutHolder;
import app.weather.ui2.LocationDetailFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class AlertDetailActivity extends BaseBindingActivity {

    static {
        // The results are discarded; these calls run once, when the class is loaded.
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    @Override
    public final SwitchLayoutHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a3, null, false);
        // The container is required: if it is missing, the method fails at once with a
        // NullPointerException whose message ends with the resource name.
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.jb);
        if (layout == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        // The inflated root is cast to ConstraintLayout, so a layout with any other root type
        // throws ClassCastException here.
        SwitchLayoutHolder binding = new SwitchLayoutHolder((ConstraintLayout) view, layout, 0);
        Preconditions.decode("");
        return binding;
    }

    @Override
    public final void initViews() {
        AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.decode(""));

        FragmentManager fragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fragmentManager, Preconditions.decode(""));
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        int resId = R.id.jb;
        Preconditions.decode("");
        // replace removes whatever fragments the container already holds, and each call to
        // initViews creates a fresh fragment.
        transaction.replace(resId, new LocationDetailFragment());
        transaction.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }
}

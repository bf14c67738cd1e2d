/*
 * Screen that hosts a HomeFragment in a single FrameLayout container. createBinding inflates the
 * layout and wraps its ConstraintLayout root and the container in a holder; if the container is
 * missing it throws, naming the resource. initViews calls the ad manager, replaces the container's
 * content with a new fragment, commits and logs an event.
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
import app.ui.binding.SwitchViewLayoutHolder;
import app.weather.ui2.HomeFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class AqiAboutActivity extends BaseBindingActivity {

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    @Override
    public final SwitchViewLayoutHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a5, null, false);
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.jb);
        if (layout == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        // The cast succeeds only if the layout's root is a ConstraintLayout.
        SwitchViewLayoutHolder binding = new SwitchViewLayoutHolder((ConstraintLayout) view, layout, 0);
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
        // commit is asynchronous: the fragment is attached on a later pass of the main thread, not
        // during this call.
        transaction.replace(resId, new HomeFragment());
        transaction.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }
}

/*
 * Screen that hosts a LayoutOrderFragment in one FrameLayout container. Its initViews makes no ad
 * call: it only replaces the container's content with a new fragment, commits and logs an event.
 * createBinding inflates the layout and throws a NullPointerException naming the container's
 * resource when the container is absent.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.base.BaseBindingActivity;
import app.ui.binding.GroupViewSwitchHolder;
import app.weather.ui2.LayoutOrderFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class FeaturesActivity extends BaseBindingActivity {

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    @Override
    public final GroupViewSwitchHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a8, null, false);
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, R.IdResources.jb);
        if (layout == null) {
            String resourceName = view.getResources().getResourceName(R.IdResources.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        // The holder keeps the ConstraintLayout root and the container; the root cast fails if the
        // layout's root is of another type.
        GroupViewSwitchHolder binding = new GroupViewSwitchHolder((ConstraintLayout) view, layout, 0);
        Preconditions.decode("");
        return binding;
    }

    @Override
    public final void initViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fragmentManager, Preconditions.decode(""));
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        int resId = R.IdResources.jb;
        Preconditions.decode("");
        // commit queues the transaction, so the fragment appears after initViews has returned.
        transaction.replace(resId, new LayoutOrderFragment());
        transaction.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }
}

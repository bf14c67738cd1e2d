/*
 * Shows a single fragment screen. createBinding inflates the layout and wraps its ConstraintLayout
 * root and FrameLayout container in a ConstraintFrameSheetHolder, throwing with the resource name
 * if the container is absent. initViews commits a fragment transaction filled by AddFragmentAction
 * and then logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.callbacks.AddFragmentAction;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.ui.binding.ConstraintFrameSheetHolder;
import androidx.fragment.app.FragmentManagerKt;

import com.jaldafen.channel.forecast.live.weather.R;

public final class NotificationBarActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ad, null, false);
        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.text("").concat(resourceName));
        } else {
            ConstraintFrameSheetHolder binding = new ConstraintFrameSheetHolder((ConstraintLayout) view, container);
            Preconditions.text("");
            return binding;
        }
    }

    @Override
    public final void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        Preconditions.requireNotNull(manager, Preconditions.text(""));
        // The shared AddFragmentAction singleton is given the transaction to fill. The false
        // argument means a plain commit(), not commitAllowingStateLoss(), so this must run before
        // the activity's state is saved.
        FragmentManagerKt.commit(manager, false, AddFragmentAction.INSTANCE);
        EventTracker.logEvent(Preconditions.text(""));
    }

    public static final class Companion {
    }
}

/*
 * Screen with a toolbar that hosts a LocationSearchFragment. createBinding checks five required
 * views in a fixed order and throws a NullPointerException naming the first one that is missing.
 * initViews makes the toolbar the action bar with an up button, calls the ad manager and places
 * the fragment in the container. Both the home item and one menu item leave the screen through
 * onBackPressed.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ads.ViewFinder;
import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import app.ui.binding.ToolbarFrameHolder;
import app.weather.ui2.LocationSearchFragment;
import kotlin.ResultKt;
import androidx.appcompat.app.ActionBar;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import checks.Preconditions;

public final class FeedbackActivity extends BaseBindingActivity {

    public  static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, Preconditions.decode(""));
        try {
            // Either the system home button or the k4 menu item counts as back; every other item
            // falls through to the base handler.
            if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.k4) {
                onBackPressed();
                return true;
            }
        } catch (Throwable tr) {
            // If the back handling throws, the error is wrapped and dropped, and the item then
            // still goes to the superclass.
            ResultKt.createFailure(tr);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ToolbarFrameHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a9, null, false);
        // Holds the id of the first required view that is missing from the layout
        int missingId = R.id.gq;
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.gq);
        // missingId is advanced before each lookup, so whenever a check fails it already holds
        // that view's id. Example: if gq and j_ exist but rl is missing, missingId is rl when the
        // nested ifs fall through.
        if (layout != null) {
            missingId = R.id.j_;
            if ((XFrameLayout) ViewFinder.findChildViewById(view, R.id.j_) != null) {
                missingId = R.id.rl;
                if ((NavigationBarView) ViewFinder.findChildViewById(view, R.id.rl) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The navigation bar and status bar views are only checked for presence; the
                    // holder keeps just the root, the container and the toolbar.
                    if ((StatusBarView) ViewFinder.findChildViewById(view, R.id.wj) != null) {
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.y6);
                        if (toolbar != null) {
                            ToolbarFrameHolder binding = new ToolbarFrameHolder(root, layout, toolbar);
                            Preconditions.decode("");
                            return binding;
                        }
                        missingId = R.id.y6;
                    } else {
                        missingId = R.id.wj;
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message ends with that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.decode(""));

        // Assumes getBinding returns the ToolbarFrameHolder built by createBinding; with any other
        // holder the cast fails.
        setSupportActionBar(((ToolbarFrameHolder) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // After setSupportActionBar the action bar should exist; checkNotNull fails fast if it
        // does not.
        Preconditions.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fragmentManager, Preconditions.decode(""));
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment goes into the gq container, the same FrameLayout the holder keeps.
        int resId = R.id.gq;
        Preconditions.decode("");
        transaction.replace(resId, new LocationSearchFragment());
        transaction.commit();
    }
}

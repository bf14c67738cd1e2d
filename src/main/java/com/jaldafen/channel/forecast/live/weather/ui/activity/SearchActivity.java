/*
 * Hosts a SearchFragment and passes it one boolean flag from the launching intent. The companion
 * starts the activity either with startActivity directly or, when isLaunch is true, by handing
 * DelayedActionHelper a LaunchSearchAction that performs the same startActivity.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import actions.DelayedActionHelper;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.weather.ui2.SearchFragment;
import app.ui.binding.GroupSwitchHolder;

import com.jaldafen.channel.forecast.live.weather.R;

public final class SearchActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Key for the boolean that initViews copies from the intent into the fragment arguments.
     */
    public static final String EXTRA_FLAG = Preconditions.text("");

    public static final class Companion {
        public final void launch(Context context, boolean isLaunch) {
            Preconditions.text("");
            // Neither path puts EXTRA_FLAG on the intent, so a search started through launch reads
            // the flag as false in initViews.
            if (!isLaunch) {
                context.startActivity(new Intent(context, SearchActivity.class));
            } else {
                DelayedActionHelper.run(context, Preconditions.text(""), new LaunchSearchAction(context));
            }
        }

        /** The name the splash and detail search actions use for {@link #launch(Context, boolean)}. */
        public final void start(Context context, boolean isLaunch) {
            launch(context, isLaunch);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ag, null, false);
        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
        // A missing container throws with the id's resource name; otherwise GroupSwitchHolder
        // wraps the root and the container.
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.text("").concat(resourceName));
        } else {
            GroupSwitchHolder binding = new GroupSwitchHolder((ConstraintLayout) view, container, 0);
            Preconditions.text("");
            return binding;
        }
    }

    @Override
    public final void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        Preconditions.requireNotNull(manager, Preconditions.text(""));
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Preconditions.text("");
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        String str = EXTRA_FLAG;
        Intent intent = getIntent();
        // A null intent and a missing extra both give false, so the fragment always receives the
        // key.
        args.putBoolean(str, intent != null ? intent.getBooleanExtra(EXTRA_FLAG, false) : false);
        fragment.setArguments(args);
        int i = R.id.jb;
        // replace clears any fragment already in the container, such as one the system restored,
        // before adding the new one.
        transaction.replace(i, fragment);
        transaction.commit();
        EventTracker.logEvent(Preconditions.text(""));
    }
}

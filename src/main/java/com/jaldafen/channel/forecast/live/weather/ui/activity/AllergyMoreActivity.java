/*
 * Screen that hosts an IndicesFragment and forwards two optional inputs from the launching intent
 * into the fragment's arguments: a single location and a list of locations. The intent extras and
 * the fragment arguments use the same keys, EXTRA_LOCATION and EXTRA_LOCATIONS, so callers and the
 * fragment must agree on those names. createBinding builds the holder around the container.
 * initViews calls the ad manager, fills the container, commits and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import app.ui.binding.SwitchLayoutFrameHolder;
import app.weather.ui2.IndicesFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;

import checks.Preconditions;

public final class AllergyMoreActivity extends BaseBindingActivity {

    public static final Companion INSTANCE = new Companion();
    /**
     * This one key serves as both the intent extra and the fragment argument for the single
     * location; EXTRA_LOCATIONS does the same for the list.
     */
    public static final String EXTRA_LOCATION = Preconditions.decode("");
    public static final String EXTRA_LOCATIONS = Preconditions.decode("");

    public static final class Companion {
    }

    @Override
    public final SwitchLayoutFrameHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a4, null, false);
        FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.jb);
        // If the container view is absent, the method fails at once with the resource name in the
        // message.
        if (layout == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        SwitchLayoutFrameHolder binding = new SwitchLayoutFrameHolder((ConstraintLayout) view, layout, 0);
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

        Fragment fragment = new IndicesFragment();
        Bundle bundle = new Bundle();
        // Each extra is copied only when present, so a missing one leaves its key out of the
        // bundle instead of storing null.
        LocationObject location = (LocationObject) getIntent().getParcelableExtra(EXTRA_LOCATION);
        if (location != null) {
            bundle.putParcelable(EXTRA_LOCATION, location);
        }
        // The list is declared as a raw ArrayList and is passed through without checking its
        // element types.
        ArrayList locations = getIntent().getParcelableArrayListExtra(EXTRA_LOCATIONS);
        if (locations != null) {
            bundle.putParcelableArrayList(EXTRA_LOCATIONS, locations);
        }
        // The arguments are attached before the transaction, so the fragment already has them when
        // it is created and attached.
        fragment.setArguments(bundle);
        transaction.replace(resId, fragment);

        transaction.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }
}

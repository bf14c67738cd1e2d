/*
 * Shows radar for one location in one of two fragments and switches between them. displayMode
 * picks the fragment: 3 shows a RadarMapFragment, and any other value a WebForecastFragment.
 * initViews reads the location from the intent and the saved mode from preferences, falls back
 * from mode 3 to 0 without Google Play services, binds the two mode buttons and calls
 * switchFragment. switchFragment creates each fragment once, keeps it in a field and afterwards
 * only shows or hides it, so both can stay in the container; the location is kept across instance
 * state.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import clicks.ClickBinder;
import app.adconfig.AdDisplayManager;
import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.callbacks.ResetModeAction;
import app.ui.callbacks.SetModeAction;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.weather.ui2.RadarMapFragment;
import app.weather.ui2.WebForecastFragment;
import layouts.RadarBinding;
import storage.PreferenceStore;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.google.android.gms.common.GoogleApiAvailability;

public final class RadarActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_LOCATION = Preconditions.text("");
    /**
     * switchFragment checks this against 3 only: 3 selects the map fragment, and every other value
     * selects the web fragment.
     */
    public int displayMode;
    public LocationObject location;
    /**
     * Both fragment fields start null and are set the first time switchFragment adds that
     * fragment; a non-null field means the fragment is already in the container and only needs
     * show.
     */
    public RadarMapFragment modeFragment;
    public WebForecastFragment radarFragment;

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Preconditions.checkNotNullParameter(bundle, Preconditions.text(""));
        super.onRestoreInstanceState(bundle);
        // Reads back the location that onSaveInstanceState stored under the same EXTRA_LOCATION
        // key.
        this.location = (LocationObject) bundle.getParcelable(EXTRA_LOCATION);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Preconditions.checkNotNullParameter(bundle, Preconditions.text(""));
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(EXTRA_LOCATION, this.location);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.af, null, false);
        // i tracks the id of the view being looked up, so when a lookup returns null the shared
        // throw below names that id; for example, if f6 is missing, i is R.id.f6 when the chain
        // falls through.
        int i = R.id.f3;
        ImageView imageView1 = (ImageView) ViewFinder.find(view, R.id.f3);
        if (imageView1 != null) {
            i = R.id.f4;
            ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.f4);
            if (imageView2 != null) {
                i = R.id.f6;
                ImageView imageView3 = (ImageView) ViewFinder.find(view, R.id.f6);
                if (imageView3 != null) {
                    i = R.id.f7;
                    ImageView imageView4 = (ImageView) ViewFinder.find(view, R.id.f7);
                    if (imageView4 != null) {
                        i = R.id.jb;
                        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
                        if (container != null) {
                            i = R.id.rl;
                            NavigationBarView navigationBarView = (NavigationBarView) ViewFinder.find(view, R.id.rl);
                            if (navigationBarView != null) {
                                i = R.id.wj;
                                StatusBarView statusBarView = (StatusBarView) ViewFinder.find(view, R.id.wj);
                                if (statusBarView != null) {
                                    RadarBinding binding = new RadarBinding((ConstraintLayout) view, imageView1, imageView2, imageView3, imageView4, container);
                                    Preconditions.text("");
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(Preconditions.text("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.text(""));
        Intent intent = getIntent();
        // A null intent leaves location null, and both fragments then receive a null location
        // argument.
        this.location = intent != null ? (LocationObject) intent.getParcelableExtra(EXTRA_LOCATION) : null;
        AppPreferences.instance.ensureMigrated(null);
        // The default of 3 applies when nothing is stored, so the map view is the first choice.
        int savedMode = PreferenceStore.Prefs.readInt(AppPreferences.reminderDatePrefix, 3);
        this.displayMode = savedMode;
        // Mode 3 needs Google Play services; fall back to mode 0 without them
        if (savedMode == 3) {
            GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when
            // services are usable; any other result, such as a missing or outdated install,
            // selects mode 0.
            this.displayMode = instance.isGooglePlayServicesAvailable(this) == 0 ? 3 : 0;
        }
        ImageView resetView = ((RadarBinding) getBinding()).resetView;
        Preconditions.requireNotNull(resetView, Preconditions.text(""));
        // Click handlers are bound before switchFragment sets the buttons' visibility, so
        // whichever button ends up visible is already wired.
        ClickBinder.bind(resetView, new ResetModeAction(this));
        ImageView setView = ((RadarBinding) getBinding()).setView;
        Preconditions.requireNotNull(setView, Preconditions.text(""));
        ClickBinder.bind(setView, new SetModeAction(this));
        switchFragment();
        EventTracker.logEvent(Preconditions.text(""));
    }

    public final void switchFragment() {
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Preconditions.text("");
        // Mode 3 adds or shows the map fragment and hides the web one if it exists. It then makes
        // modeView and resetView VISIBLE (0) and setView and legendView INVISIBLE (4), which keeps
        // their layout space.
        if (this.displayMode == 3) {
            RadarMapFragment mapFragment = this.modeFragment;
            if (mapFragment == null) {
                RadarMapFragment newMapFragment = new RadarMapFragment();
                Bundle args = new Bundle();
                // Arguments are set only when the fragment is created, so a later change to
                // location does not reach an existing fragment.
                args.putParcelable(Preconditions.text(""), this.location);
                newMapFragment.setArguments(args);
                this.modeFragment = newMapFragment;
                transaction.add(R.id.jb, newMapFragment);
            } else {
                transaction.show(mapFragment);
            }
            WebForecastFragment webFragment = this.radarFragment;
            if (webFragment != null) {
                transaction.hide(webFragment);
            }
            // commit runs the transaction later, while the visibility changes below apply to the
            // views right away.
            transaction.commit();
            View modeView = ((RadarBinding) getBinding()).modeView;
            Preconditions.requireNotNull(modeView, Preconditions.text(""));
            modeView.setVisibility(0);
            View setView = ((RadarBinding) getBinding()).setView;
            Preconditions.requireNotNull(setView, Preconditions.text(""));
            setView.setVisibility(4);
            View legendView = ((RadarBinding) getBinding()).legendView;
            Preconditions.requireNotNull(legendView, Preconditions.text(""));
            legendView.setVisibility(4);
            View resetView = ((RadarBinding) getBinding()).resetView;
            Preconditions.requireNotNull(resetView, Preconditions.text(""));
            resetView.setVisibility(0);
            return;
        }
        // Any other mode is the mirror image: the web fragment is shown and the map hidden,
        // setView and legendView are VISIBLE, and modeView and resetView are INVISIBLE.
        WebForecastFragment webFragment2 = this.radarFragment;
        if (webFragment2 == null) {
            WebForecastFragment newWebFragment = new WebForecastFragment();
            Bundle args2 = new Bundle();
            args2.putParcelable(Preconditions.text(""), this.location);
            newWebFragment.setArguments(args2);
            this.radarFragment = newWebFragment;
            transaction.add(R.id.jb, newWebFragment);
        } else {
            transaction.show(webFragment2);
        }
        RadarMapFragment mapFragment2 = this.modeFragment;
        if (mapFragment2 != null) {
            transaction.hide(mapFragment2);
        }
        transaction.commit();
        View modeView2 = ((RadarBinding) getBinding()).modeView;
        Preconditions.requireNotNull(modeView2, Preconditions.text(""));
        modeView2.setVisibility(4);
        View setView2 = ((RadarBinding) getBinding()).setView;
        Preconditions.requireNotNull(setView2, Preconditions.text(""));
        setView2.setVisibility(0);
        View legendView2 = ((RadarBinding) getBinding()).legendView;
        Preconditions.requireNotNull(legendView2, Preconditions.text(""));
        legendView2.setVisibility(0);
        View resetView2 = ((RadarBinding) getBinding()).resetView;
        Preconditions.requireNotNull(resetView2, Preconditions.text(""));
        resetView2.setVisibility(4);
    }

    public static final class Companion {
    }
}

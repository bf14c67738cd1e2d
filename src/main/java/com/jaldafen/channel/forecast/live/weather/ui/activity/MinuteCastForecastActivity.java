/*
 * Shows a MinuteCastFragment built from the launching intent. createBinding inflates the layout
 * and wraps its ConstraintLayout root and FrameLayout container in a ViewPairSwitchHolder, and
 * throws if the container is missing. initViews may show an ad and copies four extras into a
 * Bundle. It then creates the fragment by reflection with that Bundle as its arguments, reports
 * any creation error to Crashlytics, puts the fragment into the container and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.weather.ui2.MinuteCastFragment;
import app.ui.binding.ViewPairSwitchHolder;
import text.MessageBuilder;
import app.ui.FragmentHelper;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.Objects;

public final class MinuteCastForecastActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();
    /**
     * Each key constant is used twice: once to read a value from the intent and once to store that
     * value in the fragment's arguments.
     */
    public static final String EXTRA_FIRST = Preconditions.text("");
    public static final String EXTRA_SECOND = Preconditions.text("");
    public static final String EXTRA_PARCELABLE_LIST = Preconditions.text("");
    public static final String EXTRA_THIRD = Preconditions.text("");

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ac, null, false);
        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            // The message ends with the missing view's resource name, so a layout that lacks the
            // container is easy to trace.
            throw new NullPointerException(Preconditions.text("").concat(resourceName));
        } else {
            ViewPairSwitchHolder binding = new ViewPairSwitchHolder((ConstraintLayout) view, container, 0);
            Preconditions.text("");
            return binding;
        }
    }

    @Override
    public final void initViews() {
        AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.text(""));
        FragmentManager manager = getSupportFragmentManager();
        Preconditions.requireNotNull(manager, Preconditions.text(""));
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Preconditions.text("");
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        Bundle args = new Bundle();
        String str = EXTRA_FIRST;
        Intent intent = getIntent();
        // An absent extra is stored as a null entry, so the arguments hold all four keys either
        // way.
        args.putParcelable(str, intent.getParcelableExtra(EXTRA_FIRST));
        String str2 = EXTRA_SECOND;
        Intent intent2 = getIntent();
        args.putParcelable(str2, intent2.getParcelableExtra(EXTRA_SECOND));
        String str3 = EXTRA_THIRD;
        Intent intent3 = getIntent();
        args.putParcelable(str3, intent3.getParcelableExtra(EXTRA_THIRD));
        String str4 = EXTRA_PARCELABLE_LIST;
        Intent intent4 = getIntent();
        // This value is read as an ArrayList of Parcelables, so callers must put this extra with
        // putParcelableArrayListExtra.
        args.putParcelableArrayList(str4, intent4.getParcelableArrayListExtra(EXTRA_PARCELABLE_LIST));
        Objects.requireNonNull(fragmentHelper);
        Preconditions.text("");
        Preconditions.text("");
        Fragment fragment = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; anything it or
            // setArguments throws is caught below instead of leaving this method.
            fragment = MinuteCastFragment.class.newInstance();
            Preconditions.assertNotNull(fragment);
            fragment.setArguments(args);
        } catch (Throwable error) {
            // Reporting has two steps. First a message goes to the Crashlytics session's event
            // queue along with the milliseconds since the session started, then the exception
            // itself goes through recordException. Each step has its own empty catch, so one
            // failing does not skip the other.
            String message = MessageBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.text(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.dispatcher.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable unused) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable unused2) {
            }
        }
        Preconditions.assertNotNull(fragment);
        // replace removes any fragment already in the container before adding this one, so the
        // container ends up holding a single MinuteCastFragment.
        transaction.replace(R.id.jb, (MinuteCastFragment) fragment);
        transaction.commit();
        EventTracker.logEvent(Preconditions.text(""));
    }

    public static final class Companion {
    }
}

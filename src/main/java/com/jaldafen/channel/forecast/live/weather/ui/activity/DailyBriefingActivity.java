/*
 * Window without a title bar that shows a WeatherDetailFragment2 built from four parcelable intent
 * extras: a geo position, current conditions, a list of daily forecasts and a daily forecast
 * model. The setup runs in onCreate, and initViews does nothing. If the base onCreate fails, or
 * building and committing the fragment fails, the error is reported to Crashlytics and the
 * activity finishes. The activity also finishes when any of the four extras is missing, so the
 * fragment is added only when it has all of them.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingActivity;
import app.ui.binding.FrameOrGroupHolder;
import app.ui.callbacks.FragmentPutter;
import app.weather.ui2.WeatherDetailFragment2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.fragment.app.FragmentManagerKt;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;

import checks.Preconditions;

public final class DailyBriefingActivity extends BaseBindingActivity {

    static {
        Preconditions.decode("");
    }

    public static final Companion INSTANCE = new Companion();
    /**
     * The four extra keys are reused as the fragment's argument keys, so callers and the fragment
     * must agree on them.
     */
    public static final String EXTRA_GEO_POSITION = Preconditions.decode("");
    public static final String EXTRA_CURRENT_CONDITIONS = Preconditions.decode("");
    public static final String EXTRA_DAILY_FORECASTS = Preconditions.decode("");
    public static final String EXTRA_FORECAST_DAILY = Preconditions.decode("");

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the window does not close the activity.
        setFinishOnTouchOutside(false);
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable th) {
            Preconditions.decode("");
            try {
                // The report is wrapped in its own try, so a failure while reporting still reaches
                // finish.
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable ignored) {
            }
            // Returning right after finish keeps fragment setup from running on an activity whose
            // base creation failed.
            finish();
            return;
        }
        try {
            WeatherDetailFragment2 fragment = new WeatherDetailFragment2();
            Bundle bundle = new Bundle();

            // Each read guards against a null intent; any value that is missing ends up null and
            // triggers the early finish below.
            GeoPositionModel geo = getIntent() != null ? (GeoPositionModel) getIntent().getParcelableExtra(EXTRA_GEO_POSITION) : null;
            CurrentConditionsModel current = getIntent() != null ? (CurrentConditionsModel) getIntent().getParcelableExtra(EXTRA_CURRENT_CONDITIONS) : null;
            ArrayList daily = getIntent() != null ? getIntent().getParcelableArrayListExtra(EXTRA_DAILY_FORECASTS) : null;
            ForecastsDailyModel hourlyDaily = getIntent() != null ? (ForecastsDailyModel) getIntent().getParcelableExtra(EXTRA_FORECAST_DAILY) : null;

            // All four values are required; the fragment never receives a partial bundle.
            if (geo == null || current == null || daily == null || hourlyDaily == null) {
                finish();
                return;
            }

            bundle.putParcelable(EXTRA_GEO_POSITION, geo);
            bundle.putParcelable(EXTRA_CURRENT_CONDITIONS, current);
            bundle.putParcelableArrayList(EXTRA_DAILY_FORECASTS, daily);
            bundle.putParcelable(EXTRA_FORECAST_DAILY, hourlyDaily);
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(fragmentManager, Preconditions.decode(""));
            // FragmentPutter carries the prepared fragment into the transaction that the commit
            // helper runs.
            FragmentPutter p = new FragmentPutter(fragment);
            FragmentManagerKt.commit(fragmentManager, false, p);

        } catch (Throwable th) {
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable ignored) {
            }
            finish();
        }
    }

    @Override
    public final FrameOrGroupHolder createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.a6, null, false);
        // The inflated root is checked before the cast, and it serves as both the holder's root
        // and its container.
        if (inflate == null) {
            throw new NullPointerException(Preconditions.decode(""));
        }
        FrameLayout root = (FrameLayout) inflate;
        FrameOrGroupHolder binding = new FrameOrGroupHolder(root, root);
        Preconditions.decode("");
        return binding;
    }

    @Override
    public final void initViews() {
        return;
    }
}

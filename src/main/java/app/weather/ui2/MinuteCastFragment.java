/*
 * Screen that shows a minute forecast for one location. onCreate reads the location, the
 * MinuteCastPremModel and optional current conditions and hourly forecasts from the fragment
 * arguments. createBinding inflates the layout and checks it, and initViews fills a duration
 * label, a summary text and a chart from that state, then loads a banner ad. initViews throws if
 * onCreate left the location or the model null. onDestroyView drops the banner, so each new view
 * builds its own.
 */
package app.weather.ui2;

import ui.ChartCallbackImpl;
import androidx.activity.result.CallbackInvoker;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.MinuteCastChartView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.ViewFinder;
import app.base.BaseFragment;
import app.ui.ThemeState;
import app.ui.binding.ForecastBinding;
import checks.Preconditions;
import app.weather.LayoutInflaterUtils;

public final class MinuteCastFragment extends BaseFragment<ForecastBinding> {

    public static final int INITIAL_INDEX = 0;
    /**
     * Required: onCreate finishes the activity when the arguments lack it.
     */
    public LocationObject location;
    public MinuteCastPremModel minuteCast;
    /**
     * This field and hourlyForecasts are optional: either may stay null and is passed to the chart
     * unchanged.
     */
    public CurrentConditionsModel currentConditions;
    public ArrayList hourlyForecasts;
    /**
     * Created on demand in initViews and cleared in onDestroyView.
     */
    public BannerMediationAdx bannerAd;

    @Override
    public final void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

        var location = getArguments() != null ? (LocationObject) getArguments().getParcelable(Preconditions.decode("")) : null;
        // A missing location ends setup here. finishActivity is called, and the other fields keep
        // their defaults because the remaining arguments are never read.
        if (location == null) {
            finishActivity();
            return;
        }

        this.location = location;
        var minuteCast = getArguments() != null ? (MinuteCastPremModel) getArguments().getParcelable(Preconditions.decode("")) : null;
        // The same applies to the model: without it the activity is finished before the optional
        // data are read.
        if (minuteCast == null) {
            finishActivity();
            return;
        }

        this.minuteCast = minuteCast;
        this.currentConditions = getArguments() != null ? (CurrentConditionsModel) getArguments().getParcelable(Preconditions.decode("")) : null;
        this.hourlyForecasts = getArguments() != null ? getArguments().getParcelableArrayList(Preconditions.decode("")) : null;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        var view = LayoutInflaterUtils.inflate("", inflater, R.layout.cx, container, false);
        int missingId = R.id.b9;
        var adContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.b9);
        if (adContainer != null) {
            missingId = R.id.f_;
            var backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.f_);
            if (backButton != null) {
                missingId = R.id.ko;
                var iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.ko);
                if (iconView != null) {
                    missingId = R.id.q_;
                    var chartView = (MinuteCastChartView) ViewFinder.findChildViewById(view, R.id.q_);
                    if (chartView != null) {
                        missingId = R.id.rl;
                        var navigationBar = (NavigationBarView) ViewFinder.findChildViewById(view, R.id.rl);
                        if (navigationBar != null) {
                            missingId = R.id.wj;
                            // The status bar view here and the a2n text view below must exist, but
                            // neither is kept in the binding.
                            if ((StatusBarView) ViewFinder.findChildViewById(view, R.id.wj) != null) {
                                missingId = R.id.y6;
                                var toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.y6);
                                if (toolbar != null) {
                                    missingId = R.id.a05;
                                    var durationText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a05);
                                    if (durationText != null) {
                                        missingId = R.id.a16;
                                        var summaryText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a16);
                                        if (summaryText != null) {
                                            missingId = R.id.a2n;
                                            if ((AndTextView) ViewFinder.findChildViewById(view, R.id.a2n) != null) {
                                                var root = (ConstraintLayout) view;
                                                var binding = new ForecastBinding(root, adContainer, backButton, iconView,
                                                        chartView, navigationBar, toolbar, durationText, summaryText);
                                                Preconditions.decode("");
                                                var ref = requireContext();
                                                // The root background takes ThemeState's colour
                                                // resource, resolved against the fragment's context;
                                                // requireContext throws if no context is attached.
                                                root.setBackgroundColor(ContextCompat.getColor(ref, ThemeState.getThemeColorRes()));
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports the first required view that the layout lacks
        var resourceName = view.getResources().getResourceName(missingId);
        // For example, if the toolbar (R.id.y6) is absent, every earlier lookup succeeded,
        // missingId is y6, and its full resource name is appended to the NullPointerException
        // message.
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkParameterNotNull(view, Preconditions.decode(""));
        ViewBinding ref = this.binding;
        Preconditions.checkNotNull(ref);
        var ref_binding = (ForecastBinding) ref;
        ref_binding.toolbar.setTitle("");
        var host = getHostActivity();
        if (host != null) {
            host.setSupportActionBar(ref_binding.toolbar);
        }

        var actionBarHost = getHostActivity();
        // When the host supplies an action bar, navigation goes through the toolbar's up arrow.
        // Otherwise, including when there is no host activity, the separate back button is shown
        // and handles the click.
        if ((actionBarHost != null ? actionBarHost.getSupportActionBar() : null) != null) {
            var homeHost = getHostActivity();
            if (homeHost != null) {
                var actionBar = homeHost.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            ref_binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        } else {
            ref_binding.backButton.setVisibility(View.VISIBLE);
            ref_binding.backButton.setOnClickListener(new BackClickListener(this));
        }

        // This fallback value of 2 is used when summaries is null.
        var durationMinutes = 2;
        var durationModel = minuteCast;
        if (durationModel == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            // If throwUninitialized returns, throw null still raises a NullPointerException, so no
            // later step runs with a null model; the same pattern guards each later read of
            // minuteCast and location.
            throw null;
        }
        var summaries = durationModel.summaries;
        if (summaries != null) {
            // The maximum starts at 0, so an empty summaries list gives (0 + 1) / 60 = 0.
            var maxMinute = 0;
            for (var bean : summaries) {
                maxMinute = Math.max(maxMinute, bean.endMinute);
            }
            // Integer division of the largest endMinute plus one: 119 gives 120 / 60 = 2, and 89
            // gives 90 / 60 = 1.
            durationMinutes = (maxMinute + 1) / 60;
        }

        var formatString = getString(R.string.ry);
        Preconditions.checkExpressionNotNull(formatString, Preconditions.decode(""));
        // The default locale decides how the number is formatted in the label.
        var durationLabel = String.format(Locale.getDefault(), formatString, durationMinutes);
        CallbackInvoker.setText("", durationLabel, ref_binding.durationText, durationLabel);

        var summaryModel = minuteCast;
        if (summaryModel == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }
        var summary = summaryModel.summary.longPhrase;
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to summary.phrase.
        if (TextUtils.isEmpty(summary)) {
            var fallbackModel = minuteCast;
            if (fallbackModel == null) {
                Preconditions.throwUninitialized(Preconditions.decode(""));
                throw null;
            }
            summary = fallbackModel.summary.phrase;
        }

        ref_binding.summaryText.setText(summary);
        var chartModel = minuteCast;
        if (chartModel == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }
        ref_binding.chartView.setMinuteCast(chartModel);
        ref_binding.chartView.setCurrentConditionModel(currentConditions);
        ref_binding.chartView.setHourlyForecastModels(hourlyForecasts);
        var currentLocation = this.location;
        if (currentLocation == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }
        // Without a time zone id the chart keeps the zone it already had. TimeZone.getTimeZone
        // returns GMT for an id it does not recognise.
        if (!TextUtils.isEmpty(currentLocation.timeZone)) {
            var zoneLocation = this.location;
            if (zoneLocation == null) {
                Preconditions.throwUninitialized(Preconditions.decode(""));
                throw null;
            }
            ref_binding.chartView.setTimeZone(TimeZone.getTimeZone(zoneLocation.timeZone));
        }

        ref_binding.chartView.setCallback(new ChartCallbackImpl(this));
        // A banner is created only when none exists, so one left from an earlier call is reused.
        if (bannerAd == null) {
            bannerAd = new BannerMediationAdx();
        }

        if (bannerAd != null) {
            var adContainer = ref_binding.adContainer;
            Preconditions.checkExpressionNotNull(adContainer, Preconditions.decode(""));
            var navigationBar = ref_binding.navigationBar;
            Preconditions.checkExpressionNotNull(navigationBar, Preconditions.decode(""));
            // Both views were checked as non-null in createBinding, so these checks pass for a
            // binding built there.
            bannerAd.load(adContainer, navigationBar, this, Preconditions.decode(""));
        }
    }

    @Override
    public final void onDestroyView() {
        // The banner is cleared before super.onDestroyView, so it is not kept past its view and
        // the next initViews creates a fresh one.
        bannerAd = null;
        super.onDestroyView();
    }
}

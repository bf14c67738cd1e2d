/*
 * Reminder settings screen. It binds the layout by looking up each required view and fails with a
 * NullPointerException that names the first one it cannot find. The screen shows a sample
 * notification preview and three switches: a main switch and two mutually exclusive hourly and
 * daily options. Switch changes are written to AppPreferences and PreferenceStore, start or stop
 * the notification service, and rebuild the preview's sample forecast rows through
 * updateForecastRows.
 */
package app.weather.ui2;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import checks.Preconditions;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.base.AppPreferences;
import app.base.BaseFragment;
import databinding.ReminderPreviewBinding;
import app.ui.binding.ReminderSettingsBinding;
import app.weather.LayoutInflaterUtils;
import clicks.ClickBinder;
import locale.LocaleChecker;
import storage.PreferenceStore;
import app.ads.LocalizedDateFormatter;
import app.scheduler.WidgetUpdater;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class ReminderSettingsFragment extends BaseFragment<ReminderSettingsBinding>
        implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    @Override
    public final ViewBinding createBinding(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup
    ) {
        // Passes attachToRoot false, so the parent only supplies layout parameters and the
        // returned root stays detached.
        View root = LayoutInflaterUtils.inflate(
                "",
                layoutInflater,
                R.layout.d0,
                viewGroup,
                false
        );

        // Id of the first required view that could not be found.
        int missingId;

        // Each step sets missingId before it checks its view, so a break leaves the id of the view
        // that failed. Leaving the block through any break falls through to the throw at the end.
        // For example, if R.id.h5 is absent, the exception message ends with that id's resource
        // name.
        lookup:
        {
            missingId = R.id.f_;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.f_);
            if (backButton == null) {
                break lookup;
            }

            missingId = R.id.h5;
            SwitchCompat dailySwitch = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.h5);
            if (dailySwitch == null) {
                break lookup;
            }

            missingId = R.id.j_;
            // Some views are only checked for presence and are never passed to the binding, but
            // the layout must still contain them or inflation fails here.
            if ((XFrameLayout) ViewBindings.findChildViewById(root, R.id.j_) == null) {
                break lookup;
            }

            missingId = R.id.jc;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.jc);
            if (frameLayout == null) {
                break lookup;
            }

            missingId = R.id.k9;
            SwitchCompat hourlySwitch = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.k9);
            if (hourlySwitch == null) {
                break lookup;
            }

            missingId = R.id.m1;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.m1) == null) {
                break lookup;
            }

            missingId = R.id.nw;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.nw) == null) {
                break lookup;
            }

            missingId = R.id.nx;
            LinearLayout extraOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.nx);
            if (extraOptionsLayout == null) {
                break lookup;
            }

            missingId = R.id.ny;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.ny) == null) {
                break lookup;
            }

            missingId = R.id.rl;
            if ((NavigationBarView) ViewBindings.findChildViewById(root, R.id.rl) == null) {
                break lookup;
            }

            missingId = R.id.s2;
            SwitchCompat reminderSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.s2);
            if (reminderSwitch == null) {
                break lookup;
            }

            missingId = R.id.sx;
            View previewView = ViewBindings.findChildViewById(root, R.id.sx);
            if (previewView == null) {
                break lookup;
            }

            // Id of the first required preview view that could not be found.
            int missingPreviewId;
            // Stays null unless all nine preview lookups succeed, so a null after the inner block
            // means one of them broke out.
            ReminderPreviewBinding preview = null;

            // These lookups search inside previewView, not root, because the ids belong to the
            // embedded preview layout.
            previewLookup:
            {
                missingPreviewId = R.id.ky;
                ImageView previewImage = (ImageView) ViewBindings.findChildViewById(previewView, R.id.ky);
                if (previewImage == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.oy;
                if ((RelativeLayout) ViewBindings.findChildViewById(previewView, R.id.oy) == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.p4;
                if ((LinearLayout) ViewBindings.findChildViewById(previewView, R.id.p4) == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.pa;
                if ((LinearLayout) ViewBindings.findChildViewById(previewView, R.id.pa) == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.s4;
                if ((RelativeLayout) ViewBindings.findChildViewById(previewView, R.id.s4) == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.s5;
                LinearLayout forecastContainer = (LinearLayout) ViewBindings.findChildViewById(previewView, R.id.s5);
                if (forecastContainer == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.a0h;
                TextView messageText = (TextView) ViewBindings.findChildViewById(previewView, R.id.a0h);
                if (messageText == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.a24;
                TextView temperatureText = (TextView) ViewBindings.findChildViewById(previewView, R.id.a24);
                if (temperatureText == null) {
                    break previewLookup;
                }

                missingPreviewId = R.id.a3j;
                TextView titleText = (TextView) ViewBindings.findChildViewById(previewView, R.id.a3j);
                if (titleText == null) {
                    break previewLookup;
                }

                // The preview root is cast to LinearLayout, so that included layout must have a
                // LinearLayout as its root or this throws ClassCastException.
                preview = new ReminderPreviewBinding(
                        (LinearLayout) previewView,
                        previewImage,
                        forecastContainer,
                        messageText,
                        temperatureText,
                        titleText
                );
            }

            // Throws here instead of breaking the outer block, because the failing id is
            // missingPreviewId and not missingId.
            if (preview == null) {
                String resourceName = previewView.getResources()
                        .getResourceName(missingPreviewId);
                throw new NullPointerException(Preconditions.decode("").concat(resourceName));
            }

            // The inflated root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            missingId = R.id.wj;
            if ((StatusBarView) ViewBindings.findChildViewById(root, R.id.wj) == null) {
                break lookup;
            }

            missingId = R.id.y6;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.y6);
            if (toolbar == null) {
                break lookup;
            }

            missingId = R.id.zq;
            if ((AndTextView) ViewBindings.findChildViewById(root, R.id.zq) == null) {
                break lookup;
            }

            // Only these nine views are kept; all the other checked views just had to exist.
            return new ReminderSettingsBinding(
                    rootLayout,
                    backButton,
                    dailySwitch,
                    frameLayout,
                    hourlySwitch,
                    extraOptionsLayout,
                    reminderSwitch,
                    preview,
                    toolbar
            );
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        ReminderSettingsBinding binding = this.binding;

        // Clears the title text before the toolbar is installed as the support action bar.
        binding.toolbar.setTitle("");

        AppCompatActivity activity = getHostActivity();

        if (activity != null) {
            activity.setSupportActionBar(binding.toolbar);
        }

        AppCompatActivity hostActivity = getHostActivity();
        // With a host activity, the toolbar was just installed at 313, so this is false mainly
        // when no AppCompatActivity host is available.
        boolean isActionBar =
                (hostActivity != null ? hostActivity.getSupportActionBar() : null) != null;

        if (isActionBar) {

            ActionBar actionBar;
            AppCompatActivity activity2 = getHostActivity();

            if (activity2 != null) {
                actionBar = activity2.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            binding.toolbar.setNavigationOnClickListener(
                    new NavigationClickListener2(
                            this,
                            1
                    )
            );
        } else {
            // Fallback path: with no support action bar, a standalone back button is shown and
            // finishes the host activity when clicked.
            binding.backButton.setVisibility(View.VISIBLE);

            ImageView imageView = binding.backButton;

            ClickBinder.bind(imageView,
                    new FinishHostActivityAction(this));
        }

        // Glide.with(this) ties the image request to the fragment's lifecycle, and the image loads
        // into the preview background asynchronously.
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(this)
                        .load(R.mipmap.bj);

        requestBuilder.into(
                binding.preview.background
        );
        binding.preview.titleText.setText(R.string.sx);
        binding.preview.messageText.setText(R.string.fd);

        // Sample notification temperature fixed at 36, formatted with the default locale.
        binding.preview.temperatureText.setText(
                String.format(
                        Locale.getDefault(),
                        Preconditions.decode(""),
                        36
                )
        );

        // Listeners are attached before the switches are set, so any setChecked call that changes
        // a switch from its layout default runs onCheckedChanged. For example, if the stored radar
        // flag is true and the layout leaves the switch unchecked, the service is started and a
        // widget update is scheduled right away.
        binding.reminderSwitch.setOnCheckedChangeListener(this);
        binding.hourlySwitch.setOnCheckedChangeListener(this);
        binding.dailySwitch.setOnCheckedChangeListener(this);

        binding.reminderSwitch.setChecked(
                AppPreferences.instance.isRadarEnabled()
        );

        binding.hourlySwitch.setChecked(
                AppPreferences.instance.isVibrationEnabled()
        );

        binding.dailySwitch.setChecked(
                AppPreferences.instance.isAlertsEnabled()
        );

        // The hourly and daily options can only be changed while the main switch is on.
        if (!AppPreferences.instance.isRadarEnabled()) {
            binding.hourlySwitch.setEnabled(false);
            binding.dailySwitch.setEnabled(false);
        }

        // 8 is View.GONE; the sample rows are hidden when neither the hourly nor the daily option
        // is stored as on.
        if (!AppPreferences.instance.isVibrationEnabled() &&
                !AppPreferences.instance.isAlertsEnabled()) {

            LinearLayout linearLayout = binding.preview.forecastContainer;

            linearLayout.setVisibility(8);
        }

        View extraOptionsLayout = binding.extraOptionsLayout;

        // The extra options row only appears when LocaleChecker reports the current locale as
        // supported.
        extraOptionsLayout.setVisibility(
                !LocaleChecker.isSupported() ? View.GONE : View.VISIBLE
        );
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton,
            boolean z
    ) {
        ReminderSettingsBinding binding = this.binding;

        // Dispatches on which switch fired, comparing it against the bound switch instances.
        if (Objects.equals(compoundButton, binding.reminderSwitch)) {

            // Writes only on a real change, so replays of the stored value from initViews cause no
            // extra write.
            if (AppPreferences.instance.isRadarEnabled() != z) {
                AppPreferences.instance.setRadarEnabled(z);
            }

            if (AppPreferences.instance.isRadarEnabled()) {
                NotificationService.ServiceController serviceController =
                        NotificationService.controller;

                App app = App.instance;

                // Starts the notification service with the application instance whenever the
                // stored flag ends up on.
                serviceController.startServiceSafely(app, Preconditions.decode(""));

                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                App app2 = App.instance;

                WidgetUpdater.scheduleUpdate(widgetUpdater, app2, false, 6);

            } else {
                NotificationService.ServiceController serviceController =
                        NotificationService.controller;

                App app = App.instance;

                // Turning the main switch off stops the service, but only if it is running.
                serviceController.stopServiceIfRunning(app);
            }

            // Uses z, which equals the stored flag at this point, to enable or disable the two
            // sub-options.
            binding.hourlySwitch.setEnabled(z);
            binding.dailySwitch.setEnabled(z);

        } else if (Objects.equals(compoundButton, binding.hourlySwitch)) {

            // Records when settings last changed, then persists the hourly choice under
            // VIBRATION_KEY.
            AppPreferences.settingsUpdatedAt.set(System.currentTimeMillis());
            AppPreferences.instance.invalidate(null);
            PreferenceStore.instance.putBoolean(AppPreferences.VIBRATION_KEY, z);

            // Keeps hourly and daily exclusive. Unchecking dailySwitch re-enters this method for
            // the daily branch with false, which persists false and rebuilds the rows. The return
            // prevents a second rebuild here.
            if (z && binding.dailySwitch.isChecked()) {
                binding.dailySwitch.setChecked(false);
                return;
            }

            updateForecastRows();

        } else if (Objects.equals(compoundButton, binding.dailySwitch)) {

            // Same steps as the hourly branch, but the value is stored under ALERTS_KEY.
            AppPreferences.settingsUpdatedAt.set(System.currentTimeMillis());
            AppPreferences.instance.invalidate(null);
            PreferenceStore.instance.putBoolean(AppPreferences.ALERTS_KEY, z);

            // Mirror of the hourly case: turning daily on clears hourly, and that nested callback
            // does the rebuild.
            if (z && binding.hourlySwitch.isChecked()) {
                binding.hourlySwitch.setChecked(false);
                return;
            }

            updateForecastRows();
        }
    }

    /**
     * Clears the preview container and fills it with three sample rows from the stored flags. The
     * vibration (hourly) flag takes priority over the alerts (daily) flag when both are on. The
     * container is hidden when neither flag is on.
     */
    public final void updateForecastRows() {
        ReminderSettingsBinding binding = this.binding;

        binding.preview.forecastContainer.removeAllViews();

        if (AppPreferences.instance.isVibrationEnabled()) {

            Object calendarClone = Calendar.getInstance().clone();

            Calendar calendar = (Calendar) calendarClone;

            // Field 12 is Calendar.MINUTE, so every hourly row shows a whole hour.
            calendar.set(12, 0);

            for (int i = 0; i < 3; i++) {

                calendar.set(11, calendar.get(11) + i);

                LayoutInflater layoutInflater =
                        LayoutInflater.from(getContext());

                View itemView = layoutInflater.inflate(
                        R.layout.em,
                        binding.preview.forecastContainer,
                        false
                );

                TextView textView =
                        itemView.findViewById(R.id.a0w);

                // Picks one of two time patterns, depending on whether getSystemThemeMode returns
                // 0, and formats the time in the default time zone.
                textView.setText(
                        LocalizedDateFormatter.formatWithZone(
                                calendar.getTimeInMillis(),
                                AppPreferences.instance.getSystemThemeMode() == 0
                                        ? Preconditions.decode("")
                                        : Preconditions.decode(""),
                                TimeZone.getDefault().getID()
                        )
                );

                Glide.with(this)
                        .load(R.mipmap.am)
                        .into(
                                (ImageView) itemView.findViewById(
                                        R.id.ks
                                )
                        );

                TextView textView2 =
                        itemView.findViewById(R.id.a0v);

                // Kotlin's nextInt excludes its upper bound, so each hourly sample temperature is
                // between 25 and 39.
                textView2.setText(
                        String.format(
                                Locale.getDefault(),
                                Preconditions.decode(""),
                                kotlin.random.Random.Default.nextInt(
                                        25,
                                        40
                                )
                        )
                );

                binding.preview.forecastContainer.addView(itemView);
            }

            LinearLayout linearLayout = binding.preview.forecastContainer;

            // 0 is View.VISIBLE; this reveals the rows even if initViews hid the container.
            linearLayout.setVisibility(0);

        } else if (AppPreferences.instance.isAlertsEnabled()) {

            // Unlike the hourly branch, the time is not truncated, because only the day-of-week
            // name is shown.
            Object calendarClone = Calendar.getInstance().clone();

            Calendar calendar = (Calendar) calendarClone;

            for (int i = 0; i < 3; i++) {

                calendar.set(5, calendar.get(5) + i);

                LayoutInflater layoutInflater =
                        LayoutInflater.from(getContext());

                View itemView = layoutInflater.inflate(
                        R.layout.em,
                        binding.preview.forecastContainer,
                        false
                );

                TextView textView =
                        itemView.findViewById(R.id.a0w);

                // Each row shows a localized day-of-week name for the calendar's current date in
                // the default time zone.
                textView.setText(
                        LocalizedDateFormatter.getDayOfWeekName(
                                calendar.getTimeInMillis(),
                                TimeZone.getDefault().getID()
                        )
                );

                Glide.with(this)
                        .load(R.mipmap.am)
                        .into(
                                (ImageView) itemView.findViewById(
                                        R.id.ks
                                )
                        );

                TextView textView2 =
                        itemView.findViewById(R.id.a0v);

                // Two random values, from 20 to 28 and from 30 to 39, so the first is always lower
                // than the second, like a low and high pair.
                textView2.setText(
                        String.format(
                                Locale.getDefault(),
                                Preconditions.decode(""),
                                kotlin.random.Random.Default.nextInt(
                                        20,
                                        29
                                ),
                                kotlin.random.Random.Default.nextInt(
                                        30,
                                        40
                                )
                        )
                );

                binding.preview.forecastContainer.addView(itemView);
            }

            LinearLayout linearLayout = binding.preview.forecastContainer;

            linearLayout.setVisibility(0);

        } else {
            // Neither option is on, so the emptied container is hidden with View.GONE.
            LinearLayout linearLayout = binding.preview.forecastContainer;

            linearLayout.setVisibility(8);
        }
    }
}

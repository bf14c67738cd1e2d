/*
 * Builds a dialog fragment that highlights one of several options and offers close, dismiss and
 * open actions. The static launcher packs an index and a false flag into the arguments and adds
 * the fragment through a transaction. onCreate reads those arguments into selectedIndex and
 * launchedFromActivity and writes two preference values. onCreateView inflates the layout into the
 * shared binding, and onViewCreated reads both fields and the binding, so it relies on those
 * earlier callbacks. onStart sizes the window, and live-data observers update the title or dismiss
 * the dialog later.
 */
package app.dialog;

import androidx.activity.result.CallbackInvoker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.ads.EventTracker;
import app.ads.FontProvider;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import app.ui.binding.DialogWeatherBinding;
import app.weather.live.IndexedDispatchObserverE;
import clicks.ClickBinder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import errors.ExceptionUtils;
import lambdas.LambdaBase;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import ads.banner.CaseObserver;
import kotlin.Unit;
import storage.PreferenceStore;
import checks.Preconditions;

/**
 * Non-cancelable dialog that highlights the option given by its launch index.
 * Its buttons close the dialog (or the host activity) or navigate from the host activity.
 */
public final class ForecastDialogFragment extends BaseDialogFragment<DialogWeatherBinding> {

    /**
     * Holds the static entry point; show only null-checks the Launcher it is given, and the same
     * instance is exposed as both companion and Companion.
     */
    public static final class Launcher {
        public static void show(Launcher launcher, FragmentManager fm, int index) {
            Objects.requireNonNull(launcher);
            Preconditions.decode("");
            // Everything from fragment creation to commit sits in this try, so a failure is
            // reported below and the caller never sees an exception.
            try {
                Fragment fragment = new ForecastDialogFragment();
                Bundle args = new Bundle();
                // The flag is always false here, so a dialog opened through this path dismisses
                // itself on close instead of finishing its activity.
                args.putBoolean(Preconditions.decode(""), false);
                // This key has to be the one onCreate reads through ARG_INDEX; otherwise
                // selectedIndex falls back to 0 and no option is highlighted.
                args.putInt(Preconditions.decode(""), index);
                fragment.setArguments(args);

                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                // A container id of 0 attaches the fragment to no view in the activity layout, so
                // its content appears only in the dialog window.
                transaction.add(0, fragment, Preconditions.decode(""));
                // A plain commit throws IllegalStateException once the activity has saved its
                // state; that case ends up in the catch below.
                transaction.commit();
            } catch (Throwable t) {
                // Log the failure and report it, never letting the reporter throw
                String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                try {
                    // A null session makes requireNonNull throw, which the empty catch swallows,
                    // so the throwable is still recorded afterwards.
                    CrashlyticsCore session = FirebaseCrashlytics.get().session;
                    Objects.requireNonNull(session);
                    // Milliseconds since the session started travel with the message to the report
                    // task queued on the worker.
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController queue = session.queue;
                    queue.worker.submit(new ReportTask(queue, elapsed, message));
                } catch (Throwable ignored) {}
                Preconditions.decode("");
                try { FirebaseCrashlytics.get().record(t); } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * Read by the switch in onViewCreated; indices without a case, including the default 0, leave
     * every option unstyled.
     */
    public int selectedIndex;
    /**
     * Decides whether the close and dismiss buttons finish the host activity (true) or only
     * dismiss this dialog (false).
     */
    public boolean launchedFromActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Migration runs before the flag is written, and onViewCreated does the same before its
        // own write.
        AppPreferences.instance.ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(AppPreferences.keyDefaultLocation, true);

        // With no arguments both fields take their defaults, false and 0.
        Bundle args = getArguments();
        launchedFromActivity = args != null && args.getBoolean(Preconditions.decode(""), false);
        selectedIndex = args != null ? args.getInt(ARG_INDEX, 0) : 0;

        EventTracker.logEvent(Preconditions.decode(""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // A failure to drop the title bar is reported and ignored, so the view is still built.
        try { Dialog dlg = getDialog(); if (dlg != null) dlg.requestWindowFeature(Window.FEATURE_NO_TITLE); }
        catch (Throwable t) {
            // Log the failure and report it, never letting the reporter throw
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.get().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {}
            Preconditions.decode("");
            try { FirebaseCrashlytics.get().record(t); } catch (Throwable ignored) {}
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Colour 0 is fully transparent, so only the layout's own background shows around the
            // content.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View view = inflater.inflate(R.layout.dt, container, false);
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.m8;
        ImageView closeButton = (ImageView) ViewFinder.find(view, R.id.m8);
        if (closeButton != null) {
            missingId = R.id.md;
            if ((ImageView) ViewFinder.find(view, R.id.md) != null) {
                missingId = R.id.tb;
                if ((ConstraintLayout) ViewFinder.find(view, R.id.tb) != null) {
                    missingId = R.id.yh;
                    TextView openButton = (TextView) ViewFinder.find(view, R.id.yh);
                    if (openButton != null) {
                        missingId = R.id.yk;
                        TextView dismissButton = (TextView) ViewFinder.find(view, R.id.yk);
                        if (dismissButton != null) {
                            missingId = R.id.zy;
                            AndTextView option2Label = (AndTextView) ViewFinder.find(view, R.id.zy);
                            if (option2Label != null) {
                                missingId = R.id.a00;
                                AndTextView option3Label = (AndTextView) ViewFinder.find(view, R.id.a00);
                                if (option3Label != null) {
                                    missingId = R.id.a01;
                                    AndTextView option4Label = (AndTextView) ViewFinder.find(view, R.id.a01);
                                    if (option4Label != null) {
                                        missingId = R.id.a02;
                                        if ((AndTextView) ViewFinder.find(view, R.id.a02) != null) {
                                            missingId = R.id.a03;
                                            AndTextView messageText = (AndTextView) ViewFinder.find(view, R.id.a03);
                                            if (messageText != null) {
                                                missingId = R.id.yn;
                                                View option2Background = ViewFinder.find(view, R.id.yn);
                                                if (option2Background != null) {
                                                    missingId = R.id.yo;
                                                    View option3Background = ViewFinder.find(view, R.id.yo);
                                                    if (option3Background != null) {
                                                        missingId = R.id.yp;
                                                        View option4Background = ViewFinder.find(view, R.id.yp);
                                                        if (option4Background != null) {
                                                            missingId = R.id.yq;
                                                            View extraBackground = ViewFinder.find(view, R.id.yq);
                                                            if (extraBackground != null) {
                                                                missingId = R.id.yr;
                                                                View messageBackground = ViewFinder.find(view, R.id.yr);
                                                                if (messageBackground != null) {
                                                                    missingId = R.id.yy;
                                                                    AndTextView title = (AndTextView) ViewFinder.find(view, R.id.yy);
                                                                    if (title != null) {
                                                                        missingId = R.id.yz;
                                                                        AndTextView subtitle = (AndTextView) ViewFinder.find(view, R.id.yz);
                                                                        if (subtitle != null) {
                                                                            missingId = R.id.z2;
                                                                            if ((AndTextView) ViewFinder.find(view, R.id.z2) != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                binding = new DialogWeatherBinding(root,
                                                                                        closeButton, openButton, dismissButton,
                                                                                        option2Label, option3Label, option4Label,
                                                                                        messageText, option2Background,
                                                                                        option3Background, option4Background,
                                                                                        extraBackground, messageBackground,
                                                                                        title, subtitle);
                                                                                return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first missing id, which is appended
        // to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // Width comes from the fragment's resources, but density comes from the system
                // resources.
                int width = getResources().getDisplayMetrics().widthPixels;
                int horizontalDp = 64;
                // Converts 64 dp to pixels with rounding: at density 2.625 this is 64 × 2.625 +
                // 0.5 = 168.5, truncated to 168, so a 1080 px screen gives a window 912 px wide.
                int horizontalMargin = (int) (horizontalDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);

                window.setLayout(width - horizontalMargin, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // The transparent background is set again once the window exists, as in
                // onCreateView.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer close the dialog; only the buttons or the
        // metric observer do.
        setCancelable(false);
        // 8 is View.GONE; title and subtitle stay hidden until the timezone value arrives and sets
        // them to 0, View.VISIBLE.
        binding.title.setVisibility(8);
        binding.subtitle.setVisibility(8);

        AppPreferences appPreferences = AppPreferences.instance;
        LiveData timezoneData = appPreferences.getTimezoneLiveData();
        // Formats the emitted timezone string together with string jx, puts the result in the
        // title and reveals both title and subtitle; the 1 passed to LambdaBase is its argument
        // count.
        final class TimezoneUpdate extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                AndTextView andTextView = binding.title;
                String string = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{it, getString(R.string.jx)}, 2));
                CallbackInvoker.setText("", string, andTextView, string);
                binding.title.setVisibility(0);
                binding.subtitle.setVisibility(0);
                return Unit.INSTANCE;
            }

            TimezoneUpdate() {
                super(1);
            }
        }
        // The fragment itself is the lifecycle owner here, while the metric observer below uses
        // the view lifecycle owner.
        timezoneData.observe(this, new IndexedDispatchObserverE(new TimezoneUpdate(), 2));

        // Indices 2 and 5 both highlight option 2; 6, 7 and 8 each set a different message text
        // with the same highlight; every other index changes nothing.
        switch (this.selectedIndex) {
            case 2:
            case 5:
                binding.option2Background.setBackgroundResource(R.drawable.gl);
                binding.option2Label.setTypeface(FontProvider.instance.get());
                break;
            case 3:
                binding.option3Background.setBackgroundResource(R.drawable.gl);
                binding.option3Label.setTypeface(FontProvider.instance.get());
                break;
            case 4:
                binding.option4Background.setBackgroundResource(R.drawable.gl);
                binding.option4Label.setTypeface(FontProvider.instance.get());
                break;
            case 6:
                binding.messageText.setText(R.string.rl);
                binding.messageBackground.setBackgroundResource(R.drawable.gl);
                binding.messageText.setTypeface(FontProvider.instance.get());
                break;
            case 7:
                binding.messageText.setText(R.string.jm);
                binding.messageBackground.setBackgroundResource(R.drawable.gl);
                binding.messageText.setTypeface(FontProvider.instance.get());
                break;
            case 8:
                binding.messageText.setText(R.string.s_);
                binding.messageBackground.setBackgroundResource(R.drawable.gl);
                binding.messageText.setTypeface(FontProvider.instance.get());
                break;
        }

        // Close and dismiss run identical logic: log an event, then finish the activity or dismiss
        // the dialog depending on launchedFromActivity.
        ImageView imageView = binding.closeButton;
        final class CloseAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                if (launchedFromActivity) {
                    Activity activity = getActivity();
                    if (activity != null) activity.finish();
                } else {
                    // dismissAllowingStateLoss avoids an exception when the click arrives after
                    // the host has saved its state.
                    dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }

            CloseAction() {
                super(0);
            }
        }

        ClickBinder.bind(imageView, new CloseAction());

        TextView textView2 = binding.dismissButton;
        final class DismissAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
                if (launchedFromActivity) {
                    Activity activity = getActivity();
                    if (activity != null) activity.finish();
                } else {
                    dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }

            DismissAction() {
                super(0);
            }
        }

        ClickBinder.bind(textView2, new DismissAction());

        TextView textView = binding.openButton;
        final class OpenMainAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
                EventTracker.logEvent(Preconditions.decode(""));
                // Inside MainActivity a navigation event with code 19 is published; under a
                // BaseBindingActivity host its purchase state is checked; any other host gets
                // nothing. The dialog stays open in every case.
                if (getActivity() instanceof MainActivity) {
                    MainNavigator.events.publish(new NavigationEvent(19));
                } else {
                    FragmentActivity activity = getActivity();
                    BaseBindingActivity host = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
                    if (host != null) {
                        host.checkPurchaseState();
                    }
                }
                return Unit.INSTANCE;
            }

            OpenMainAction() {
                super(0);
            }
        }

        ClickBinder.bind(textView, new OpenMainAction());

        // The observer is registered only when the imperial setting is off at this moment, and it
        // dismisses the dialog once that setting turns on.
        if (!appPreferences.isImperial()) {
            LiveData metricData = appPreferences.getMetricLiveData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            final class MetricUpdate extends LambdaBase implements Function1 {
                @Override
                public Object invoke(Object value) {
                    Boolean it = (Boolean) value;
                    // The preference is read again here instead of the emitted Boolean, so the
                    // dismissal follows the stored imperial setting.
                    if (AppPreferences.instance.isImperial()) {
                        dismissAllowingStateLoss();
                    }
                    return Unit.INSTANCE;
                }

                MetricUpdate() {
                    super(1);
                }
            }
            metricData.observe(viewLifecycleOwner, new CaseObserver(new MetricUpdate(), 3));
        }
        // The current time is stored once the view is fully set up, after another migration check.
        long currentTimeMillis = System.currentTimeMillis();
        appPreferences.ensureMigrated(null);
        PreferenceStore.Prefs.putLong(AppPreferences.keyNotifyFlag, currentTimeMillis);
    }
    /**
     * Argument key for the highlighted index, read in onCreate.
     */
    public static final String ARG_INDEX = Preconditions.decode("");
    public static final Launcher companion = new Launcher();

    /**
     * Second name for the same Launcher instance as companion.
     */
    public static final Launcher Companion = companion;
}

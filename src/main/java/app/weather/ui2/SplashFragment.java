/*
 * Runs the splash screen. It binds the layout and picks one of two background images by screen
 * shape. Then, depending on a preference and a permission check, it either shows a permission
 * panel or starts a timer that ends the splash about 4.5 seconds after the timed path began.
 * StateEvents from EventBus go to a consumer tied to this fragment, and a looping spinner
 * animation runs until the splash exits or its view is destroyed. Permission results lead to one
 * of these exits: a slide-out to main navigation, an explanatory dialog from showPermissionDialog,
 * or the search screen, with the exiting and searchOpened flags making each happen once. The
 * launchers registered in onCreate must exist before any dialog button uses them.
 */
package app.weather.ui2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.Live;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

import app.base.AppPreferences;
import app.base.BaseFragment;
import app.base.CallbackDispatcher;
import androidx.viewbinding.ViewBinding;
import app.ads.AdInitializer;
import ads.AdManager;
import app.ads.EventTracker;
import app.ads.LocationUpdates;
import app.ads.ViewFinder;
import app.dialog.ThemedDialogBuilder;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.event.EventBus;
import errors.ExceptionUtils;
import app.ui.PermissionUtils;
import app.ui.StateEvent;
import app.ui.ThemeState;
import app.ui.binding.LocationSearchViewBinding;
import app.ui.binding.LocationViewBinding;
import androidx.core.content.ContextCompat;
import checks.Preconditions;
import app.weather.LayoutInflaterUtils;
import clicks.ClickBinder;
import actions.DelayedActionHelper;
import app.widget.permission.DialogActionListener;
import app.widget.permission.MultiCallback;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashFragment extends BaseFragment<LocationSearchViewBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Subscription to StateEvents made in initViews. It is disposed and replaced each time
     * initViews runs, so only one subscription dispatches to this fragment.
     */
    public LambdaObserver loadDisposable;
    /**
     * Exit timer created on the timed path. Once set, it stops later initViews calls from starting
     * a second timer, since nothing in this class clears it.
     */
    public LambdaObserver splashDisposable;
    /**
     * Wall-clock start of the timed path, in ms. The exit delay subtracts the ad setup time
     * measured from here.
     */
    public long startTime;
    public ObjectAnimator spinnerAnimator;

    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Set the first time onPermissionsResult falls through to opening the search screen, so that
     * screen is started once.
     */
    public boolean searchOpened;
    /**
     * Set at the very start of an exit in slideOutAndFinish, before any event or animation.
     */
    public boolean exiting;
    public boolean dismissed;

    /**
     * Runs in a fixed order: background image, event subscription, then either the permission
     * panel or the exit timer, and last the spinner. A failure in the image step is caught, so the
     * later steps still run.
     */
    @Override
    public final void initViews(View fragmentView) {
        Preconditions.checkNotNullParameter(fragmentView, Preconditions.decode(""));
        try {
            // Height the screen would have at 16:9 for its width; taller screens use the second image
            float ratio = getResources().getDisplayMetrics().widthPixels;
            ratio = (float) (ratio / 720.0f * 1280.0f);
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            ViewBinding vb;
            ImageView backgroundImage;
            // Example: a 1080 px wide screen gives 1080 / 720 × 1280 = 1920. A 1920 px tall screen
            // takes the first branch and shows image d; a 2340 px tall one takes the second and
            // shows image e.
            if (ratio >= screenHeight) {
                vb = binding;
                Preconditions.checkNotNull(vb);
                View imageLayout = ((LocationSearchViewBinding) vb).d;
                Preconditions.checkNotNullExpressionValue(imageLayout, Preconditions.decode(""));
                imageLayout.setVisibility(View.VISIBLE);
                vb = binding;
                Preconditions.checkNotNull(vb);
                imageLayout = ((LocationSearchViewBinding) vb).e;
                Preconditions.checkNotNullExpressionValue(imageLayout, Preconditions.decode(""));
                imageLayout.setVisibility(View.GONE);
                vb = binding;
                Preconditions.checkNotNull(vb);
                backgroundImage = ((LocationSearchViewBinding) vb).d;
            } else {
                vb = binding;
                Preconditions.checkNotNull(vb);
                View imageLayout = ((LocationSearchViewBinding) vb).d;
                Preconditions.checkNotNullExpressionValue(imageLayout, Preconditions.decode(""));
                imageLayout.setVisibility(View.GONE);
                vb = binding;
                Preconditions.checkNotNull(vb);
                imageLayout = ((LocationSearchViewBinding) vb).e;
                Preconditions.checkNotNullExpressionValue(imageLayout, Preconditions.decode(""));
                imageLayout.setVisibility(View.VISIBLE);
                vb = binding;
                Preconditions.checkNotNull(vb);
                backgroundImage = ((LocationSearchViewBinding) vb).e;
            }
            String manufacturer = Preconditions.decode("");
            String brand = Build.BRAND;
            Preconditions.checkNotNullExpressionValue(brand, Preconditions.decode(""));
            String brandLower = brand.toLowerCase(Locale.ROOT);
            Preconditions.checkNotNullExpressionValue(brandLower, Preconditions.decode(""));
            // The image is loaded directly unless the brand, lowercased with Locale.ROOT, equals a
            // decoded value and the SDK is below 26. In that case the load is wrapped so an
            // OutOfMemoryError falls back to a theme color background plus a GC request.
            if (!TextUtils.equals(manufacturer, brandLower) || Build.VERSION.SDK_INT >= 26) {
                if (backgroundImage != null) {
                    backgroundImage.setImageResource(R.drawable.h0);
                }
            } else {
                try {
                    if (backgroundImage != null) {
                        backgroundImage.setImageResource(R.drawable.h0);
                    }
                } catch (OutOfMemoryError ignored) {
                    ThemeState theme = ThemeState.INSTANCE;
                    backgroundImage.setBackgroundResource(ThemeState.getThemeColorRes());
                    System.gc();
                }
            }
        } catch (Throwable throwable) {
            // Reached by any Throwable from the background step. It is only reported, so initViews
            // goes on to subscribe, pick a path and start the spinner.
            String message = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            // Log the message with its time since session start, then report the exception
            try {
                // Each report step has its own catch of Throwable, so a failure while logging
                // still lets recordException run. Neither step can escape initViews.
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            } catch (Throwable ignored) {
            }
        }

        // Disposing the old subscription before creating the new one keeps repeated initViews
        // calls from stacking subscribers on the same fragment.
        if (loadDisposable != null) {
            ViewFinder.dispose(loadDisposable);
        }
        loadDisposable = null;
        EventBus bus = EventBus.INSTANCE;
        Observable<StateEvent> source = bus.ofType(StateEvent.class);
        Observable<StateEvent> takeUntil = source.compose(new Live<>(this));

        io.reactivex.functions.Function identity = Functions.identity();
        // The mapping is Functions.identity(), so each StateEvent reaches the observer unchanged.
        Observable<?> mapSingle = new ObservableMap<>(takeUntil, identity);
        Objects.requireNonNull(mapSingle, "source is null");

        // Events pass through DispatchConsumer (kind 2) to a PermissionConsumer bound to this
        // fragment. The resulting LambdaObserver is kept so the next initViews can dispose it.
        PermissionConsumer consumer = new PermissionConsumer(this);
        DispatchConsumer disposableObserver =
                new DispatchConsumer(consumer, 2);
        loadDisposable = (LambdaObserver) mapSingle.subscribe(disposableObserver);

        boolean needPermission = false;
        // The permission panel is considered only when isSoundOn() is true. Otherwise
        // needPermission stays false and the timed path below runs.
        if (AppPreferences.INSTANCE.isSoundOn()) {
            Context context = requireContext();
            Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
            boolean granted = false;
            // granted stays false when hasRequiredPermissions fails, so the panel is shown in that
            // case too. Otherwise granted is the grant state of one decoded permission.
            if (PermissionUtils.hasRequiredPermissions(context)) {
                App.AppCompanion appCompanion = App.companion;
                App app = App.instance;
                Preconditions.checkNotNull(app);
                granted = PermissionUtils.isPermissionGranted(app, Preconditions.decode(""));
            }

            if (!granted) {
                EventTracker.logEvent(Preconditions.decode(""));
                ViewBinding vb = binding;
                Preconditions.checkNotNull(vb);
                // Inflating stub c adds the permission panel to the layout. A ViewStub can be
                // inflated only once, so this branch depends on running once per view.
                View inflated = ((LocationSearchViewBinding) vb).c.inflate();
                // missingId always holds the id of the lookup in progress. If any lookup returns
                // null, the exception after the chain names the first absent view.
                int missingId = R.id.g8;
                ConstraintLayout permissionRoot = (ConstraintLayout) ViewFinder.findView(inflated,
                        R.id.g8);
                if (permissionRoot != null) {
                    // The inflated root itself is the panel's ConstraintLayout. It is used as the
                    // binding root and as the target of the second animator.
                    ConstraintLayout permissionRoot2 = (ConstraintLayout) inflated;
                    missingId = R.id.m5;
                    ImageView tornPaper = (ImageView) ViewFinder.findView(inflated,
                            R.id.m5);
                    if (tornPaper != null) {
                        missingId = R.id.m6;
                        ImageView tornPinkStrip = (ImageView) ViewFinder.findView(inflated,
                                R.id.m6);
                        if (tornPinkStrip != null) {
                            missingId = R.id.zl;
                            AndTextView enableLocationText = (AndTextView) ViewFinder.findView(inflated,
                                    R.id.zl);
                            if (enableLocationText != null) {
                                missingId = R.id.zz;
                                AndTextView locationServiceAlert = (AndTextView) ViewFinder.findView(inflated,
                                        R.id.zz);
                                if (locationServiceAlert != null) {
                                    missingId = R.id.a00;
                                    AndTextView permissionWarning = (AndTextView) ViewFinder.findView(inflated,
                                            R.id.a00);
                                    if (permissionWarning != null) {
                                        missingId = R.id.a0i;
                                        AndTextView manualSearchButton = (AndTextView) ViewFinder.findView(inflated,
                                                R.id.a0i);
                                        if (manualSearchButton != null) {
                                            missingId = R.id.a1h;
                                            TextView continueButton = (TextView) ViewFinder.findView(inflated,
                                                    R.id.a1h);
                                            if (continueButton != null) {
                                                missingId = R.id.a3a;
                                                AndTextView licenseText = (AndTextView) ViewFinder.findView(inflated,
                                                        R.id.a3a);
                                                if (licenseText != null) {
                                                    // The binding gathers the panel views that the click
                                                    // handlers and TaskRunnable work with.
                                                    LocationViewBinding permissionBinding = new LocationViewBinding(
                                                            permissionRoot2,
                                                            permissionRoot,
                                                            permissionRoot2,
                                                            tornPaper,
                                                            tornPinkStrip,
                                                            enableLocationText,
                                                            manualSearchButton,
                                                            continueButton
                                                    );
                                                    // Manual search opens through SearchLauncher, while
                                                    // the enable-location text gets
                                                    // LocationPermissionAction with the panel binding.
                                                    ClickBinder.bind(
                                                            manualSearchButton,
                                                            new SearchLauncher(this));
                                                    ClickBinder.bind(
                                                            enableLocationText,
                                                            new LocationPermissionAction(this, permissionBinding));
                                                    // TaskRunnable (kind 0) is posted to the panel root,
                                                    // so it runs on a later main-thread pass rather than
                                                    // inside initViews.
                                                    permissionRoot.post(new TaskRunnable(
                                                            this,
                                                            permissionBinding,
                                                            0));
                                                    // The continue button uses ClickDispatcher kind 2
                                                    // and a highlight color read through the Application
                                                    // context.
                                                    continueButton.setOnClickListener(
                                                            new ClickDispatcher(this, 2));

                                                    App.AppCompanion accompanion = App.companion;
                                                    App application = App.instance;
                                                    Preconditions.checkNotNull(application);
                                                    continueButton.setHighlightColor(ContextCompat.getColor(application, R.color.vx));

                                                    ViewBinding vb2 = binding;
                                                    Preconditions.checkNotNull(vb2);
                                                    // Two 300 ms animators start together. The decoded
                                                    // property of splash view b goes from 1 to 0 while
                                                    // the panel root goes from 0 to 1.
                                                    // AlphaAnimationListener receives every update of
                                                    // the first.
                                                    ObjectAnimator animator = ObjectAnimator.ofFloat(
                                                            ((LocationSearchViewBinding) vb2).b,
                                                            Preconditions.decode(""),
                                                            new float[]{1f, 0f});
                                                    animator.setDuration(300);
                                                    animator.addUpdateListener(new AlphaAnimationListener(this));
                                                    animator.start();
                                                    animator = ObjectAnimator.ofFloat(
                                                            permissionRoot2,
                                                            Preconditions.decode(""),
                                                            new float[]{0f, 1f});
                                                    animator.setDuration(300);
                                                    animator.start();
                                                    // Ads are initialized on this path too, so both
                                                    // normal paths through initViews start them.
                                                    AdInitializer adInst = AdManager.initializer;
                                                    App application2 = App.instance;
                                                    Preconditions.checkNotNull(application2);
                                                    adInst.initialize(application2);
                                                    // Marks the panel as shown. This skips the timed
                                                    // exit below, so leaving the splash no longer
                                                    // depends on the timer on this path.
                                                    needPermission = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with needPermission still false only when some lookup in the chain
                // returned null.
                if (!needPermission) {
                    String resName = inflated.getResources().getResourceName(missingId);
                    throw new NullPointerException(Preconditions.decode("").concat(resName));
                }
            }
        }

        // Runs when no panel is shown: the preference is off, or the permission was already
        // granted.
        if (!needPermission) {
            startTime = System.currentTimeMillis();
            EventBus.INSTANCE.post(new StateEvent(2));
            AdInitializer adInstance = AdManager.initializer;
            App.AppCompanion appCompanion3 = App.companion;
            App app3 = App.instance;
            Preconditions.checkNotNull(app3);
            adInstance.initialize(app3);
            // elapsed is the time spent on the event post and ad initialization, measured from
            // startTime.
            long elapsed = System.currentTimeMillis() - startTime;
            if (splashDisposable == null) {
                // Example: ad setup taking 1200 ms gives a 3300 ms timer, ending about 4500 ms
                // after startTime. Setup taking 6000 ms clamps the delay to 0, so the timer fires
                // at once.
                long delay = Math.max(0L, 4500L - elapsed);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The timer emits on the Android main thread, so its consumers can touch views.
                Observable<Long> timer = Observable.timer(delay, unit, AndroidSchedulers.mainThread());
                TimestampConsumer timestampConsumer = new TimestampConsumer(this);
                // The tick goes through ResultConsumer (kind 0) to TimestampConsumer for this
                // fragment. Errors go through ConsumerAdapter to ExceptionLogger. LambdaObserver
                // takes onNext, onError, onComplete and onSubscribe in that order, so completion
                // and subscription do nothing.
                ResultConsumer resultConsumer = new ResultConsumer(timestampConsumer, 0);
                ExceptionLogger exceptionLogger = ExceptionLogger.INSTANCE;
                ConsumerAdapter errorAdapter = new ConsumerAdapter(exceptionLogger, 0);
                io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
                LambdaObserver disposable =
                        new LambdaObserver(resultConsumer, errorAdapter, emptyAction, Functions.emptyConsumer());
                timer.subscribe(disposable);
                splashDisposable = disposable;
            }
        }

        // Cancelling first keeps only one spinner animator running per fragment when initViews
        // runs again.
        cancelSpinner();
        ViewBinding vb = binding;
        Preconditions.checkNotNull(vb);
        // Animates the decoded property of view f from 0 to 360 over each 2500 ms linear cycle.
        spinnerAnimator = ObjectAnimator.ofFloat(
                ((LocationSearchViewBinding) vb).f,
                Preconditions.decode(""),
                new float[]{0f, 360f});
        if (spinnerAnimator != null) {
            spinnerAnimator.setDuration(2500);
        }
        if (spinnerAnimator != null) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so the cycle loops until
            // cancelSpinner stops it.
            spinnerAnimator.setRepeatCount(-1);
        }
        if (spinnerAnimator != null) {
            spinnerAnimator.setInterpolator(new LinearInterpolator());
        }
        if (spinnerAnimator != null) {
            spinnerAnimator.start();
        }
    }

    /**
     * Slides the fragment view down off-screen after the given delay, then posts
     * the navigation runnable. A delay of -1 skips the animation. Guarded by
     * {@code exiting} so it runs only once.
     */
    public final void slideOutAndFinish(int delayMs, String event) {
        // The isDetached check comes before the flag, so a call on a detached fragment leaves
        // exiting unset.
        if (isDetached()) {
            return;
        }
        if (exiting) {
            return;
        }
        exiting = true;
        // NavigationEvent 23 is emitted as soon as an exit begins, on both the immediate and the
        // animated path.
        MainNavigator.navigationEvents.emit(new NavigationEvent(23));
        // A delay of -1 stops the spinner and emits NavigationEvent 2 right away. NavigateRunnable
        // is not posted on this path.
        if (delayMs == -1) {
            cancelSpinner();
            MainNavigator.navigationEvents.emit(new NavigationEvent(2));
            return;
        }
        View view = getView();
        if (view != null) {
            view.clearAnimation();
        }
        View view2 = getView();
        String property = Preconditions.decode("");
        float[] fArr = new float[2];
        fArr[0] = 0f;
        App.AppCompanion companion = App.companion;
        Context appContext = App.instance;
        Preconditions.checkNotNull(appContext);
        // The end value is the display's real height from getRealSize, which includes system bars.
        // For example, on a 2400 px tall display the decoded property goes from 0 to 2400 over 500
        // ms.
        Object systemService = appContext.getSystemService(WindowManager.class);
        Preconditions.checkNotNullWithMessage(systemService,
                Preconditions.decode(""));
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        fArr[1] = (float) point.y * 1.0f;
        ObjectAnimator animation = ObjectAnimator.ofFloat(view2, property, fArr);
        animation.setDuration(500);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the end callback acts. Animator calls onAnimationEnd after
                // onAnimationCancel too, so a cancelled slide still posts NavigateRunnable (kind
                // 5) through DelayedActionHelper.
                DelayedActionHelper.post(new NavigateRunnable(
                        SplashFragment.this,
                        5));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // The start delay is in ms. The calls here pass 0 for the animated path, so the slide
        // starts at once.
        animation.setStartDelay((long) delayMs);
        animation.start();
    }

    /**
     * statuses maps the permission names of the request just answered to their results.
     * containsKey therefore tells whether a permission was part of that request. The method ends
     * in one branch: exit, exit after starting location updates, an explanatory dialog, or the
     * search screen.
     */
    public final void onPermissionsResult(Map<String, Boolean> statuses) {
        if (!isAdded()) {
            return;
        }
        App.AppCompanion appCompanion = App.companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);
        // First branch: a decoded permission is granted and hasRequiredPermissions holds. The
        // splash exits without starting LocationUpdates here.
        if (PermissionUtils.isPermissionGranted(app,
                Preconditions.decode(""))) {
            App app2 = App.instance;
            Preconditions.checkNotNull(app2);
            if (PermissionUtils.hasRequiredPermissions(app2)) {
                EventBus.INSTANCE.post(new StateEvent(2));
                slideOutAndFinish(0, Preconditions.decode(""));
                return;
            }
        }
        App app2 = App.instance;
        Preconditions.checkNotNull(app2);
        // hasRequiredPermissions holds, but the first check failed.
        if (PermissionUtils.hasRequiredPermissions(app2)) {
            // Above SDK 29, one more decoded permission is checked. A dialog about it appears only
            // if that permission is missing and was not in the request just answered.
            if (Build.VERSION.SDK_INT > 29) {
                App app3 = App.instance;
                Preconditions.checkNotNull(app3);
                if (!PermissionUtils.isPermissionGranted(app3,
                        Preconditions.decode(""))
                        && !statuses.containsKey(Preconditions.decode(""))) {
                    showPermissionDialog(R.string.gq,
                            R.string.gp,
                            new Function0() {
                                @Override
                                public Object invoke() {
                                    if (SplashFragment.this.isAdded()) {
                                        // If a rationale should be shown, the permission is
                                        // requested again through permissionLauncher. Otherwise,
                                        // an intent built from decoded parts, with this app's
                                        // package name appended to its data, is started.
                                        if (SplashFragment.this.shouldShowRequestPermissionRationale(Preconditions.decode(""))) {
                                            ActivityResultLauncher<String[]> launcher = SplashFragment.this.permissionLauncher;
                                            if (launcher == null) {
                                                Preconditions.throwUninitialized(Preconditions.decode(""));
                                                throw null;
                                            }
                                            launcher.launch(new String[]{Preconditions.decode("")});
                                        } else {
                                            Intent intent = new Intent(Preconditions.decode(""));
                                            String uriPrefix = Preconditions.decode("");
                                            App.AppCompanion companion = App.companion;
                                            Context application = App.instance;
                                            Preconditions.checkNotNull(application);
                                            intent.setData(Uri.parse(uriPrefix + application.getPackageName()));
                                            intent.addFlags(268435456);
                                            SplashFragment.this.startActivity(intent);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            },
                            new Function0() {
                                @Override
                                public Object invoke() {
                                    // Cancel in either dialog runs the same exit: post StateEvent
                                    // 2, start LocationUpdates, then slide out with no delay.
                                    if (SplashFragment.this.isAdded()) {
                                        EventBus.INSTANCE.post(new StateEvent(2));
                                        SplashFragment fragment = SplashFragment.this;
                                        App.AppCompanion companion = App.companion;
                                        App application = App.instance;
                                        Preconditions.checkNotNull(application);
                                        LocationUpdates.companion.start(application);
                                        fragment.slideOutAndFinish(0, Preconditions.decode(""));
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                    return;
                }
            }
            // Reached on SDK 29 and below, or when the extra permission is granted or was already
            // part of this request.
            EventBus.INSTANCE.post(new StateEvent(2));
            App app3 = App.instance;
            Preconditions.checkNotNull(app3);
            LocationUpdates.companion.start(app3);
            slideOutAndFinish(0, Preconditions.decode(""));
            return;
        }
        // hasRequiredPermissions is false from here on.
        FragmentActivity activity = requireActivity();
        Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
        boolean hasPermission = false;
        // hasPermission is true if either of two decoded permissions passes the compat check.
        if (PermissionUtils.isPermissionGrantedCompat(activity, Preconditions.decode("")) || PermissionUtils.isPermissionGrantedCompat(activity, Preconditions.decode(""))) {
            hasPermission = true;
        }
        // With one of them held and a decoded key present in the result, the t8/t7 dialog offers
        // another request.
        if (hasPermission && statuses.containsKey(Preconditions.decode(""))) {
            showPermissionDialog(R.string.t8,
                    R.string.t7,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            if (SplashFragment.this.isAdded()) {
                                ActivityResultLauncher<String[]> launcher = SplashFragment.this.permissionLauncher;
                                if (launcher == null) {
                                    Preconditions.throwUninitialized(Preconditions.decode(""));
                                    throw null;
                                }
                                // SDK 29 asks for three permissions and every other level asks for
                                // two.
                                String[] permissions = Build.VERSION.SDK_INT == 29
                                        ? new String[]{
                                        Preconditions.decode(""),
                                        Preconditions.decode(""),
                                        Preconditions.decode("")
                                }
                                        : new String[]{
                                        Preconditions.decode(""),
                                        Preconditions.decode("")
                                };
                                launcher.launch(permissions);
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    new Function0() {
                        @Override
                        public Object invoke() {
                            if (SplashFragment.this.isAdded()) {
                                EventBus.INSTANCE.post(new StateEvent(2));
                                SplashFragment fragment = SplashFragment.this;
                                App.AppCompanion companion = App.companion;
                                App application = App.instance;
                                Preconditions.checkNotNull(application);
                                LocationUpdates.companion.start(application);
                                fragment.slideOutAndFinish(0, Preconditions.decode(""));
                            }
                            return Unit.INSTANCE;
                        }
                    });
            return;
        }
        // Fallback when no branch above applied. searchOpened lets SearchActivity start only once,
        // and -1 exits the splash without the slide.
        if (!searchOpened) {
            searchOpened = true;
            Context context = getContext();
            if (context != null) {
                SearchActivity.Companion.start(context, false);
            }
            EventBus.INSTANCE.post(new StateEvent(2));
            slideOutAndFinish(-1, Preconditions.decode(""));
        }
    }

    /**
     * Builds a two-button dialog whose actions run only while the fragment is attached.
     * PositiveClick checks isAdded before dismissing and invoking onOk, and the lambdas passed in
     * check it again.
     */
    public final void showPermissionDialog(int title, int message, Function0<Unit> onOk, Function0<Unit> onCancel) {
        if (!isAdded()) {
            return;
        }
        ThemedDialogBuilder builder = new ThemedDialogBuilder(requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        // With mCancelable false, back presses and outside touches cannot dismiss the dialog, so
        // one of the buttons must be pressed. Key events go to SearchKeyListener.instance.
        builder.params.mCancelable = false;
        builder.params.mOnKeyListener = SearchKeyListener.instance;
        builder.setPositiveButton(R.string.d, new PositiveClick(this, onOk));
        // The negative button is set through the builder's params, with text R.string.qr and a
        // DialogActionListener (kind 1) wrapping onCancel.
        DialogActionListener negative = new DialogActionListener(this, onCancel, 1);
        builder.params.mNegativeButtonText = builder.params.mContext.getText(R.string.qr);
        builder.params.mNegativeButtonListener = negative;
        // Buttons are colored only after show(). getButton(-1) and getButton(-2), BUTTON_POSITIVE
        // and BUTTON_NEGATIVE, return the views created when the dialog is shown.
        AlertDialog dialog = builder.show();
        TextView positive = dialog.getButton(-1);
        Context context = getContext();
        // getContext() is null once the fragment is detached, so App.instance supplies the context
        // for the color lookup.
        if (context == null) {
            App.AppCompanion appCompanion = App.companion;
            context = App.instance;
            Preconditions.checkNotNull(context);
        }
        positive.setTextColor(ContextCompat.getColor(context, R.color.uf));
        TextView negative2 = dialog.getButton(-2);
        Context ctx2 = getContext();
        if (ctx2 == null) {
            App.AppCompanion appCompanion = App.companion;
            ctx2 = App.instance;
            Preconditions.checkNotNull(ctx2);
        }
        negative2.setTextColor(ContextCompat.getColor(ctx2, R.color.vs));
    }

    /**
     * Stops the spinner and drops the reference, so the next initViews builds a fresh animator.
     * With no spinner, only the null assignment happens.
     */
    public final void cancelSpinner() {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        spinnerAnimator = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the fragment is started. Both
        // launchers are therefore created here, ahead of the dialog actions that launch
        // permissionLauncher.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new MultiCallback(this, 1));
        Preconditions.checkNotNullExpressionValue(launcher, Preconditions.decode(""));
        permissionLauncher = launcher;
        // Results of activities started through settingsLauncher go to CallbackDispatcher kind 4.
        ActivityResultLauncher<Intent> settings = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(this, 4));
        Preconditions.checkNotNullExpressionValue(settings, Preconditions.decode(""));
        settingsLauncher = settings;
    }

    @Override
    public final void onDestroyView() {
        cancelSpinner();
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = LayoutInflaterUtils.inflate("", inflater, R.layout.d5, container, false);
        int missingId = R.id.ge;
        ConstraintLayout splashRoot = (ConstraintLayout) ViewFinder.findView(root, R.id.ge);
        if (splashRoot != null) {
            missingId = R.id.jf;
            ViewStub stubPermission = (ViewStub) ViewFinder.findView(root, R.id.jf);
            if (stubPermission != null) {
                missingId = R.id.m2;
                ImageView splashBg = (ImageView) ViewFinder.findView(root, R.id.m2);
                if (splashBg != null) {
                    missingId = R.id.m3;
                    ImageView splashCharacter = (ImageView) ViewFinder.findView(root, R.id.m3);
                    if (splashCharacter != null) {
                        missingId = R.id.ml;
                        ImageView splashLogo = (ImageView) ViewFinder.findView(root, R.id.ml);
                        if (splashLogo != null) {
                            missingId = R.id.mn;
                            ImageView splashToast = (ImageView) ViewFinder.findView(root, R.id.mn);
                            if (splashToast != null) {
                                missingId = R.id.rl;
                                NavigationBarView searchNavBar = (NavigationBarView) ViewFinder.findView(root, R.id.rl);
                                if (searchNavBar != null) {
                                    missingId = R.id.z7;
                                    AndTextView poweredTextView = (AndTextView) ViewFinder.findView(root, R.id.z7);
                                    if (poweredTextView != null) {
                                        missingId = R.id.a0g;
                                        AndTextView privacyText = (AndTextView) ViewFinder.findView(root, R.id.a0g);
                                        if (privacyText != null) {
                                            LocationSearchViewBinding binding = new LocationSearchViewBinding(
                                                    (ConstraintLayout) root,
                                                    splashRoot,
                                                    stubPermission,
                                                    splashBg,
                                                    splashCharacter,
                                                    splashLogo,
                                                    splashToast,
                                                    poweredTextView,
                                                    privacyText);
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
        // Example: if R.id.m3 is absent, the chain stops with missingId set to m3, so the
        // exception message ends with that resource's full name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    // Read by DispatchConsumer / ConsumerPredicateAdapter so this class is initialized before the callback runs.
    public static final int MARKER = 0;
}

/*
 * Base activity for screens built on a view binding: it picks a theme, builds the binding through
 * the subclass's createBinding, styles the system bars, binds any ad container found in the
 * layout, then calls initViews. MainActivity takes its own path: it keeps the screen on, starts
 * content loading through the shared ContentLoaderRegistry loader, and receives dependency
 * injection after initViews. Every overridden callback except attachBaseContext submits a
 * Crashlytics ReportTask carrying a label that starts with the activity's simple class name and
 * the milliseconds since the Crashlytics session began. A catch-all block around each submission
 * swallows any failure. checkPurchaseState matches stored purchases against the billing session's
 * product id and updates ad and preference state from the result.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ads.EventTracker;
import app.ui.ThemeState;
import app.ui.binding.MainBinding;
import loader.ContentLoadDelegate;
import loader.ContentLoader;
import loader.ContentLoaderRegistry;
import ads.AdCache;
import errors.ExceptionUtils;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.DailyBriefingActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;
import com.android.billingclient.api.Purchase;
import com.gyf.immersionbar.ImmersionBar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.appcompat.app.AppCompatActivity;
import billing.BillingComponent;
import androidx.viewbinding.ViewBinding;
import purchase.BillingHelper;
import purchase.BillingSession;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import checks.Preconditions;

import java.util.Objects;

/**
 * B is the concrete ViewBinding type, supplied by createBinding. attachBaseContext, onStart,
 * onRestart, onStop, onActivityResult, onRequestPermissionsResult and finish are final, so
 * subclasses cannot add logic to those callbacks; the remaining lifecycle overrides are open.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate assigns the result of createBinding; read it through getBinding, which
     * rejects the null state.
     */
    public B binding;

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Fails fast on a null context before it reaches the framework.
        Preconditions.checkNotNull(baseContext, Preconditions.decode(""));
        super.attachBaseContext(baseContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The label begins with the concrete subclass's simple name, so reports from different
        // screens sharing this base can be told apart.
        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            // Elapsed time is measured from the Crashlytics session start. The task is handed to
            // Crashlytics' executor rather than run here, and any Throwable, including a missing
            // session, is swallowed.
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}

        boolean isMain = this instanceof MainActivity;
        
        // setTheme must run before super.onCreate and setContentView to affect the inflated views.
        // MainActivity and DailyBriefingActivity skip this and keep the theme they already have;
        // theme mode 2 selects the black theme, and any other value selects AppTheme.
        if (!isMain && !(this instanceof DailyBriefingActivity)) {
            setTheme(ThemeState.getThemeMode() == 2 ? R.style.AppTheme_Black : R.style.AppTheme);
        }
        try {
            // A failure in the framework's onCreate is reported twice, as a queued message and as
            // a recorded exception, and setup then continues instead of crashing the activity.
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNull(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable e) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable e) {}
        }
        
        // The shared loader, when present, is attached to every activity using this base, not only
        // MainActivity.
        ContentLoaderRegistry registry = ContentLoaderRegistry.instance;
        ContentLoader loader = registry.loader;
        if (loader != null) {
            loader.attach(this);
        }

        // MainActivity builds its MainBinding and stores it on its own binding field; its root
        // keeps the screen on while it is shown.
        if (isMain) {
            MainActivity mainActivity = (MainActivity) this;
            MainBinding mainBinding = mainActivity.createBinding();
            Preconditions.decode("");
            mainActivity.binding = mainBinding;
            
            ((MainBinding) mainActivity.getBinding()).root.setKeepScreenOn(true);
            mainActivity.setContentView(((MainBinding) mainActivity.getBinding()).root);

            // Load content
            CallbackDispatcher cb = new CallbackDispatcher(this, 0);
            // Content goes through the registry's loader only when that loader reports itself
            // available for this activity. Otherwise the empty ContentLoadResult goes straight to
            // the dispatcher, so the callback runs in both cases.
            ContentLoader.ContentLoadResult params = new ContentLoader.ContentLoadResult();
            ContentLoader l = registry.loader;
            if (l != null && l.isAvailable(this)) {
                registry.loader.load(this, new ContentLoadDelegate(params, cb));
            } else {
                cb.deliver(params);
            }

        } else {
            // Other screens must return a non-null binding, and its root becomes the content view
            // before content_root is looked up below.
            B created = createBinding();
            Preconditions.checkNotNull(created, Preconditions.decode(""));
            binding = created;
            setContentView(getBinding().getRoot());
            
            // A layout containing content_root gets a top margin equal to
            // AppState.statusBarMargin, which pushes content below the status bar. The cast
            // requires that view's layout params to be MarginLayoutParams, as the params of a
            // FrameLayout or LinearLayout child are.
            View contentRoot = findViewById(R.id.content_root);
            if (contentRoot != null) {
                ViewGroup.LayoutParams params = contentRoot.getLayoutParams();
                Preconditions.checkCastNotNull(params, Preconditions.decode(""));
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) params;
                p.topMargin = AppState.statusBarMargin;
                contentRoot.setLayoutParams(p);
            }
        }

        // ImmersionBar styling is applied by init after the content view exists, with keyboard
        // mode 0 and dark navigation bar icons.
        ImmersionBar bar = ImmersionBar.with(this);
        com.gyf.immersionbar.BarParams barParams = bar.getBarParams();
        Objects.requireNonNull(barParams);
        barParams.keyboardMode = 0;
        barParams.navigationBarDarkIcon = true;
        bar.init();

        // Runs after the binding, theme and bar setup, so getBinding already returns a value
        // inside subclass initViews code.
        initViews();

        // Injection for MainActivity happens after initViews, so injected members are not yet set
        // while initViews runs.
        if (isMain) {
            App app = App.instance;
            Preconditions.assertNotNull(app);
            app.getComponent().inject(this);
        }

        // Ads are bound only when the root contains adLayoutContainer. If the native ad wrapper
        // view is absent, findViewById yields null and that null is passed to bindAd.
        XFrameLayout adContainer = (XFrameLayout) getBinding().getRoot().findViewById(R.id.adLayoutContainer);
        if (adContainer != null) {
            XFrameLayoutWrapper wrapper = (XFrameLayoutWrapper) getBinding().getRoot().findViewById(R.id.ad_native_layout_wrapper);
            adContainer.bindAd(this, wrapper, -1);
        }
    }

    /**
     * Returns the binding assigned in onCreate. Before that point throwUninitialized is called,
     * and the trailing throw makes the method end in an exception even if that helper returns
     * normally.
     */
    public final B getBinding() {
        if (binding != null) return binding;
        Preconditions.throwUninitialized(Preconditions.decode(""));
        throw null;
    }

    /**
     * Create View Binding in subclass
     */
    public abstract B createBinding();

    /**
     * Initialize Views.
     */
    public abstract void initViews();

    @Override
    public void onResume() {
        // A framework failure in onResume is reported and swallowed, so the resume report below
        // still runs.
        try {
            super.onResume();
        } catch (Throwable t) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNull(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable e) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable e) {}
        }

        String s;
        // If building the label itself fails, the failure is reported and the method returns early
        // without the normal resume report.
        try {
            s = getClass().getSimpleName() + Preconditions.decode("");
            Preconditions.checkNotNull(s, Preconditions.decode(""));
        } catch (Throwable t) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNull(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable e) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable e) {}
            return;
        }
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable t) {}
    }

    @Override
    public void onPause() {
        // Unlike onResume, an exception from super.onPause is not caught and propagates to the
        // caller.
        super.onPause();

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    /**
     * Final, so subclasses cannot hook onStart; the framework call comes first and the report
     * after it.
     */
    @Override
    public final void onStart() {
        super.onStart();

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public final void onStop() {
        super.onStop();

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null bundle is rejected before the framework writes view state into it.
        Preconditions.checkNotNull(outState, Preconditions.decode(""));
        super.onSaveInstanceState(outState);

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework passes a non-null bundle here; the check makes that assumption explicit
        // before restoring.
        Preconditions.checkNotNull(savedInstanceState, Preconditions.decode(""));
        super.onRestoreInstanceState(savedInstanceState);

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // The whole body is wrapped, so any exception from reporting or from the framework call is
        // printed and dropped rather than thrown.
        try {
            String s = getClass().getSimpleName() + Preconditions.decode("");
            Preconditions.checkNotNull(s, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, s));
            } catch (Throwable e) {}
            // Both branches end in the same super call; the MainActivity branch first requires
            // App.instance to be non-null.
            if (this instanceof MainActivity) {
                App app = App.instance;
                Preconditions.assertNotNull(app);
                app.getComponent();
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null permissions or results array fails here, before anything is forwarded to the
        // framework.
        Preconditions.checkNotNull(permissions, Preconditions.decode(""));
        Preconditions.checkNotNull(grantResults, Preconditions.decode(""));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public void onDestroy() {
        // The ad is torn down before super.onDestroy. getBinding throws here if onCreate never
        // assigned a binding.
        XFrameLayout adContainer = (XFrameLayout) getBinding().getRoot().findViewById(R.id.adLayoutContainer);
        if (adContainer != null) {
            adContainer.destroyAd();
        }

        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The framework handles back navigation first, and the report is queued only after that.
        super.onBackPressed();
        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    @Override
    public final void finish() {
        // finish only requests closing, so the report is queued while the activity still exists.
        super.finish();
        String s = getClass().getSimpleName() + Preconditions.decode("");
        Preconditions.checkNotNull(s, Preconditions.decode(""));
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController queue = session.queue;
            queue.executor.submit(new ReportTask(queue, elapsed, s));
        } catch (Throwable e) {}
    }

    /**
     * Does nothing unless the billing component says this activity can purchase. Otherwise it
     * reuses the session's BillingHelper, marks it connected and checks its cached purchases
     * against the session's productId.
     */
    public final void checkPurchaseState() {
        App app = App.instance;
        Preconditions.assertNotNull(app);

        BillingComponent component = app.getComponent();
        Preconditions.decode("");

        if (component.canPurchase(this)) {
            BillingSession helperHolder = component.getBillingSession();

            // The helper is created with this activity on first use and stored on the session, so
            // later calls that get the same session reuse it.
            if (helperHolder.helper == null) {
                helperHolder.helper = new BillingHelper(this, helperHolder);
            }

            BillingHelper helper = helperHolder.helper;
            String type = helperHolder.productId;
            Preconditions.decode("");

            helper.connected = true;

            // Example: purchases with products [a, b] and [c] and productId c give true, while an
            // empty purchase list leaves false. The break exits only the product loop, but once
            // purchased is true it never goes back to false.
            boolean purchased = false;

            // A purchase counts if any of its products matches the session's product id
            for (Purchase purchase : helper.purchases) {
                for (String product : purchase.getProducts()) {
                    if (Objects.equals(product, type)) {
                        purchased = true;
                        break;
                    }
                }
            }

            // A match turns ads off through AdCache.disabled, stores true through setImperial and
            // posts PurchaseRefresh to the UI thread. No match turns ads on, stores false and asks
            // the helper to query purchases with a callback that carries the product id.
            AdCache.disabled = purchased;
            if (purchased) {
                AppPreferences.instance.setImperial(true);
                runOnUiThread(new PurchaseRefresh(this));
            } else {
                AppPreferences.instance.setImperial(false);
                helper.queryPurchases(new BillingHelper.PurchaseCallback(helper, type, this));
            }

            // The event is logged whenever purchasing was possible, whether or not a purchase
            // matched.
            EventTracker.logEvent(Preconditions.decode(""));
        }
    }

    /**
     * Exposes the AndroidX support fragment manager under a shorter name.
     */
    public final androidx.fragment.app.FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

}

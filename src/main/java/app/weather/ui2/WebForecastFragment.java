/*
 * Shows a weather forecast web page for one location in a fragment, with a toolbar, a loading
 * indicator and a retry panel around it. onCreate reads the location from the fragment arguments,
 * and createBinding and initViews build and wire the views. onActivityCreated then calls
 * loadIfNeeded, which creates the WebView on first use and builds the page URL from the location
 * and the saved forecast style. The WebView client tracks load errors in hasLoadError: a failed
 * page shows the retry panel, and a finished page is handed to the interstitial handler with a
 * delay measured from lastLoadTime. destroyWebView and onDestroyView tear the WebView down and
 * reset webViewReady, so a later load builds a new one. Exceptions in the load, teardown and
 * page-finished paths are caught and sent to Firebase Crashlytics instead of propagating.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.ads.layout.AdWebView;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.FragmentHelper;
import app.ui.ThemeState;
import app.ui.binding.ForecastBinding2;
import app.weather.LayoutInflaterUtils;
import androidx.viewbinding.ViewBinding;
import clicks.ClickBinder;
import kotlin.Lazy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import text.StringAppendHelper;
import text.MessageBuilder;
import checks.Preconditions;

public final class WebForecastFragment extends BaseFragment<ForecastBinding2> {
    /**
     * Row ids 1 to 12, used in order as the id of each ForecastRow that EntriesSupplier builds;
     * they are instance fields, so EntriesSupplier reads them through WebForecastFragment.this.
     */
    public final int itemId1 = 1;
    public final int itemId2 = 2;
    public final int itemId3 = 3;
    public final int itemId4 = 4;
    public final int itemId5 = 5;
    public final int itemId6 = 6;
    public final int itemId7 = 7;
    public final int itemId8 = 8;
    public final int itemId9 = 9;
    public final int itemId10 = 10;
    public final int itemId11 = 11;
    public final int itemId12 = 12;

    /**
     * Location whose city labels the header and whose name and country go into the page URL;
     * onCreate sets it, and initViews and loadUrl read it without a null check.
     */
    public LocationObject location;
    /**
     * Lazily holds the List of ForecastRow from EntriesSupplier; the list is built on the first
     * getValue, which happens in initViews.
     */
    public final Lazy entries = (Lazy) LazyKt.lazy(new EntriesSupplier());
    /**
     * True once createWebView has attached a WebView and started its first load; destroyWebView
     * sets it back to false so that loadIfNeeded builds a new view.
     */
    public boolean webViewReady;
    /**
     * Starts true and only loadIfNeeded clears it; createWebView leaves it alone, so the first
     * loadIfNeeded call after the view exists loads the URL once more and then clears it.
     */
    public boolean needsReload = true;
    /**
     * Wall-clock millis of the last loadUrl call, set even when no WebView exists; onPageFinished
     * subtracts it to shorten the interstitial delay.
     */
    public long lastLoadTime;
    /**
     * One InterstitialManager per fragment, made on first use through ServiceFactory; callers cast
     * it to InterstitialHandler, so the created object must implement that type or the cast throws
     * ClassCastException.
     */
    public final Lazy presenter = (Lazy) LazyKt.lazy(ServiceFactory.INSTANCE);
    /**
     * Fixed token that loadUrl writes twice, once before the location name and once after the
     * country.
     */
    public String urlPrefix = Preconditions.decode("");
    /**
     * Set by onReceivedError and cleared by onPageStarted; onPageFinished reads it to choose
     * between the retry panel and the interstitial path.
     */
    public boolean hasLoadError;
    /**
     * The live WebView, or null before createWebView runs and after destroyWebView; the load and
     * lifecycle methods null-check it before use.
     */
    public AdWebView webView;

    /**
     * Immutable row holding an id from itemId1..itemId12, a string resource for its label, and a
     * text value.
     */
    public static final class ForecastRow {
        public final int id;
        public final int labelRes;
        public final String text;

        public ForecastRow(int id, int labelRes, String text) {
            this.id = id;
            this.labelRes = labelRes;
            this.text = text;
        }
    }

    // Builds the list of forecast rows on first access.
    private final class EntriesSupplier extends LambdaBase implements Function0 {
        public EntriesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Builds twelve rows in id order, each with its own label resource; initViews uses the
            // first row's label as the page title.
            return ArraysKt.toList(new ForecastRow[]{
                    new ForecastRow(WebForecastFragment.this.itemId1, R.string.vp, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId2, R.string.ju, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId3, R.string.hc, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId4, R.string.s4, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId5, R.string.rz, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId6, R.string.wy, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId7, R.string.as, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId8, R.string.il, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId9, R.string.wf, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId10, R.string.pd, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId11, R.string.rf, Preconditions.decode("")),
                    new ForecastRow(WebForecastFragment.this.itemId12, R.string.j_, Preconditions.decode(""))});
        }
    }

    @Override // app.base.BaseFragment
    public ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the returned root is not yet added to viewGroup.
        View inflate = LayoutInflaterUtils.inflate("", inflater, R.layout.fd, viewGroup, false);
        // i always holds the id of the view being looked up, so if a lookup returns null, the
        // exception at the end names that missing view.
        int i = R.id.f_;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.f_);
        if (imageView != null) {
            i = R.id.j_;
            // Some views (this frame, the status bar view and three text views) are only checked
            // for presence and are not passed to the binding, yet a missing one still fails the
            // whole inflation.
            if ((XFrameLayout) ViewFinder.findChildViewById(inflate, R.id.j_) != null) {
                i = R.id.ml;
                ProgressWheel progressWheel = (ProgressWheel) ViewFinder.findChildViewById(inflate, R.id.ml);
                if (progressWheel != null) {
                    i = R.id.n4;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.n4);
                    if (imageView2 != null) {
                        i = R.id.pd;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.pd);
                        if (frameLayout != null) {
                            i = R.id.tg;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.tg);
                            if (recyclerView != null) {
                                i = R.id.wj;
                                if ((StatusBarView) ViewFinder.findChildViewById(inflate, R.id.wj) != null) {
                                    i = R.id.y6;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.y6);
                                    if (toolbar != null) {
                                        i = R.id.zc;
                                        AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.zc);
                                        if (andTextView != null) {
                                            i = R.id.a14;
                                            AndTextView andTextView2 = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.a14);
                                            if (andTextView2 != null) {
                                                i = R.id.a1n;
                                                if ((AndTextView) ViewFinder.findChildViewById(inflate, R.id.a1n) != null) {
                                                    i = R.id.a1o;
                                                    if ((AndTextView) ViewFinder.findChildViewById(inflate, R.id.a1o) != null) {
                                                        i = R.id.a3_;
                                                        if ((AndTextView) ViewFinder.findChildViewById(inflate, R.id.a3_) != null) {
                                                            i = R.id.a4h;
                                                            View view2 = ViewFinder.findChildViewById(inflate, R.id.a4h);
                                                            if (view2 != null) {
                                                                i = R.id.a4n;
                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.a4n);
                                                                if (linearLayout != null) {
                                                                    // Reached only when every lookup succeeded; the root
                                                                    // is cast to ConstraintLayout, so the layout's root
                                                                    // must be one.
                                                                    ForecastBinding2 forecastBinding2 = new ForecastBinding2((ConstraintLayout) inflate, imageView, progressWheel, imageView2, frameLayout, recyclerView, toolbar, andTextView, andTextView2, view2, linearLayout);
                                                                    return forecastBinding2;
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
        // Runs when any lookup returned null; getResourceName(i) turns the failing id into its
        // resource name for the message.
        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BaseFragment
    public void initViews(View root) {
        ForecastRow forecastRow;
        // location comes from onCreate; if it were null, the city read below would throw
        // NullPointerException.
        Preconditions.checkNotNullParameter(root, Preconditions.decode(""));
        ((ForecastBinding2) this.binding).locationText.setText(this.location.city);
        ((ForecastBinding2) this.binding).toolbar.setTitle("");
        // The toolbar becomes the action bar only when getHostActivity returns an activity; a null
        // host skips this and falls through to the check below.
        AppCompatActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setSupportActionBar(((ForecastBinding2) this.binding).toolbar);
        }
        ActionBar supportActionBar = null;
        AppCompatActivity hostActivity1 = getHostActivity();
        // There are two navigation layouts: with a support action bar, the toolbar's navigation
        // icon gets RefreshClickListener; without one, the separate backButton is made visible (0
        // is View.VISIBLE) and bound to RefreshTrigger.
        if ((hostActivity1 != null ? hostActivity1.getSupportActionBar() : null) != null) {
            AppCompatActivity hostActivity2 = getHostActivity();
            if (hostActivity2 != null) {
                supportActionBar = hostActivity2.getSupportActionBar();
            }
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ForecastBinding2 forecastBinding2 = (ForecastBinding2) this.binding;
            forecastBinding2.toolbar.setNavigationOnClickListener(new RefreshClickListener(this));
        } else {
            ImageView backButton = ((ForecastBinding2) this.binding).backButton;
            Preconditions.checkNotNullExpressionValue(backButton, Preconditions.decode(""));
            backButton.setVisibility(0);
            ImageView imageView = ((ForecastBinding2) this.binding).backButton;
            Preconditions.checkNotNullExpressionValue(imageView, Preconditions.decode(""));
            ClickBinder.bind(imageView, new RefreshTrigger(this));
        }
        View headerView = ((ForecastBinding2) this.binding).headerView;
        Preconditions.checkNotNullExpressionValue(headerView, Preconditions.decode(""));
        // The header colour follows the current theme and is read through ThemeState's static
        // getter.
        ThemeState themeState = ThemeState.instance;
        headerView.setBackgroundResource(ThemeState.getThemeColorRes());
        ((ForecastBinding2) this.binding).locationText.setText(this.location.city);
        ((ForecastBinding2) this.binding).titleText.setText(R.string.vp);
        ImageView toggleButton = ((ForecastBinding2) this.binding).toggleButton;
        Preconditions.checkNotNullExpressionValue(toggleButton, Preconditions.decode(""));
        ClickBinder.bind(toggleButton, new ToggleVisibilityAction(this));
        LinearLayout retryLayout = ((ForecastBinding2) this.binding).retryLayout;
        Preconditions.checkNotNullExpressionValue(retryLayout, Preconditions.decode(""));
        ClickBinder.bind(retryLayout, new ShowContentAction2(this));
        // First access to entries builds the full row list; firstOrNull returns null only for an
        // empty list, and then the title set above stays.
        forecastRow = (ForecastRow) CollectionsKt.firstOrNull((List) this.entries.getValue());
        if (forecastRow != null) {
            int i = forecastRow.labelRes;
            ((ForecastBinding2) this.binding).titleText.setText(i);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The interstitial manager is released before the WebView is destroyed; if either step
        // throws, the error is reported, and super.onDestroyView still runs because it sits
        // outside the try.
        try {
            ((InterstitialHandler) this.presenter.getValue()).onDestroy();
            destroyWebView();
        } catch (Throwable crashReporter) {
            // Reporting pattern also used in loadIfNeeded, destroyWebView and onPageFinished: a
            // log line is queued on the Crashlytics core's worker, stamped with millis since the
            // session start, and then the Throwable itself is reported; each step has its own
            // catch, so a reporting failure is dropped instead of escaping.
            String str = MessageBuilder.build("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                // Example: a session that started at 1,000 ms and a failure at 4,500 ms give a
                // timestamp of 3,500.
                long timestamp = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.logQueue;
                queue.worker.submit(new ReportTask(queue, timestamp, str));
            } catch (Throwable unused) {
            }
            try {
                FirebaseCrashlytics.getInstance().report(crashReporter);
            } catch (Throwable unused) {
            }
        }
        super.onDestroyView();
    }

    public final void loadUrl() {
        // Style 0 picks one theme token and any other value picks the other, so only 0 is treated
        // specially.
        int style = AppPreferences.instance.getForecastStyle();
        String theme = Preconditions.decode(style == 0 ? "" : "");
        StringBuilder builder = new StringBuilder();
        // URL layout: a fixed start, urlPrefix, a comma, the location name, a comma, the country,
        // urlPrefix again, a fixed part, and then the theme token.
        builder.append(Preconditions.decode("")).append(this.urlPrefix).append(',');
        builder.append(this.location.name).append(',');
        StringAppendHelper.append(builder, this.location.country, "");
        String url = builder.append(this.urlPrefix).append(Preconditions.decode("")).append(theme).toString();
        WebView webView2 = this.webView;
        // With no WebView the URL is dropped, but lastLoadTime is still updated below.
        if (webView2 != null) {
            webView2.loadUrl(url);
        }
        // Marks when this load began; onPageFinished uses the time elapsed since here to trim the
        // interstitial wait.
        this.lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // createWebView calls requireContext and uses the binding's web container, so the first
        // load runs here, after the activity and views exist.
        loadIfNeeded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The location must arrive as a Parcelable argument; checkNotNull throws if it is missing,
        // which fails the fragment before any view reads it.
        Parcelable parcelableArgument = FragmentHelper.INSTANCE.getParcelableArgument(this);
        Preconditions.checkNotNull(parcelableArgument);
        // The cast throws ClassCastException if the argument is some other Parcelable.
        this.location = (LocationObject) parcelableArgument;
    }

    public final void loadIfNeeded() {
        try {
            // On the first call this builds the WebView, which also loads the URL, and returns.
            // Later calls load again only while needsReload is true, and the flag is cleared
            // first, so one call makes at most one extra load.
            if (!this.webViewReady) {
                createWebView();
                return;
            }
            if (this.needsReload) {
                this.needsReload = false;
                loadUrl();
            }
        } catch (Throwable crashReporter) {
            // Errors are reported as in onDestroyView and swallowed, so a failed load never throws
            // into the lifecycle caller.
            String str = MessageBuilder.build("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long timestamp = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.logQueue;
                queue.worker.submit(new ReportTask(queue, timestamp, str));
            } catch (Throwable unused) {
            }
            try {
                FirebaseCrashlytics.getInstance().report(crashReporter);
            } catch (Throwable unused) {
            }
        }
    }

    public final void destroyWebView() {
        try {
            AdWebView adWebView = this.webView;
            // Teardown hides the view (8 is View.GONE), drops its child views, destroys it and
            // empties the container. Clearing the field and webViewReady lets loadIfNeeded create
            // a fresh view later. Nothing happens when no view exists.
            if (adWebView != null) {
                adWebView.setVisibility(8);
                adWebView.removeAllViews();
                adWebView.destroy();
                ((ForecastBinding2) this.binding).webContainer.removeAllViews();
                this.webView = null;
                this.webViewReady = false;
            }
        } catch (Throwable crashReporter) {
            // A failure part-way through leaves webView and webViewReady as they were; it is only
            // reported.
            String str = MessageBuilder.build("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long timestamp = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.logQueue;
                queue.worker.submit(new ReportTask(queue, timestamp, str));
            } catch (Throwable unused) {
            }
            try {
                FirebaseCrashlytics.getInstance().report(crashReporter);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // Pauses the WebView along with the fragment; onResume below resumes it, and both skip
            // a missing view.
            webView2.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.onResume();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void createWebView() {
        // At most one WebView exists at a time; a call while one is present does nothing, so the
        // container never receives a second one from here.
        if (this.webView != null) {
            return;
        }
        Context requireContext = requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decode(""));
        final AdWebView adWebView2 = new AdWebView(requireContext);
        // 4 is View.INVISIBLE: the view keeps its place in the layout but stays hidden until later
        // code shows it.
        adWebView2.setVisibility(4);
        // 2 is View.LAYER_TYPE_HARDWARE, so the page renders into a hardware layer.
        adWebView2.setLayerType(2, null);
        setupWebSettings(adWebView2);
        adWebView2.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
                // A detached fragment skips resetting the error flag and showing the loader.
                if (WebForecastFragment.this.isDetached()) {
                    return;
                }
                // A new page load clears any earlier error before the loader is shown (0 is
                // View.VISIBLE).
                WebForecastFragment.this.hasLoadError = false;
                View loadingView = ((ForecastBinding2) WebForecastFragment.this.binding).loadingView;
                Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
                loadingView.setVisibility(0);
                super.onPageStarted(view, url, favicon);
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished(final WebView view, String url) {
                Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
                try {
                    // A load that reported an error ends here: the loader is hidden, loading
                    // stops, the page is hidden and the retry panel is shown, and no interstitial
                    // is requested.
                    if (WebForecastFragment.this.hasLoadError) {
                        View loadingView = ((ForecastBinding2) WebForecastFragment.this.binding).loadingView;
                        Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
                        loadingView.setVisibility(8);
                        adWebView2.stopLoading();
                        view.setVisibility(4);
                        LinearLayout retryLayout = ((ForecastBinding2) WebForecastFragment.this.binding).retryLayout;
                        Preconditions.checkNotNullExpressionValue(retryLayout, Preconditions.decode(""));
                        retryLayout.setVisibility(0);
                        return;
                    }
                    final AdWebView webView2 = adWebView2;
                    final WebForecastFragment webForecastFragment = WebForecastFragment.this;
                    WebContentShowAction showContentAction = new WebContentShowAction(view, webForecastFragment, webView2);
                    InterstitialHandler interstitialHandler = (InterstitialHandler) webForecastFragment.presenter.getValue();
                    FragmentActivity requireActivity = webForecastFragment.requireActivity();
                    Preconditions.checkNotNullExpressionValue(requireActivity, Preconditions.decode(""));
                    String placement = Preconditions.decode("");
                    FlagReader remoteConfig = FlagReader.INSTANCE;
                    // The delay is the configured wait minus the time since loadUrl, floored at 0.
                    // For example, a wait of 3000 with 1200 ms elapsed gives 1800, and 5000 ms
                    // elapsed gives 0. EmptyCallback is the no-op callback, WebContentShowAction
                    // is wrapped for a Unit result, and the two remaining longs come straight from
                    // remote config.
                    interstitialHandler.show(requireActivity, placement, EmptyCallback.INSTANCE,
                            Math.max(0L, remoteConfig.getLong(Preconditions.decode("")) - (System.currentTimeMillis() - webForecastFragment.lastLoadTime)),
                            remoteConfig.getLong(Preconditions.decode("")), new UnitCallbackWrapper(showContentAction),
                            remoteConfig.getLong(Preconditions.decode("")));
                } catch (Throwable crashReporter) {
                    // Errors here are only reported and are never rethrown into the WebView
                    // callback.
                    String str = MessageBuilder.build("", new StringBuilder(), "");
                    try {
                        CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(session);
                        long timestamp = System.currentTimeMillis() - session.startTime;
                        CrashlyticsController queue = session.logQueue;
                        queue.worker.submit(new ReportTask(queue, timestamp, str));
                    } catch (Throwable unused) {
                    }
                    try {
                        FirebaseCrashlytics.getInstance().report(crashReporter);
                    } catch (Throwable unused) {
                    }
                }
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
                // This only flags the error; the retry panel appears when onPageFinished runs for
                // the same load.
                WebForecastFragment.this.hasLoadError = true;
                super.onReceivedError(view, request, error);
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
                // Every navigation stays in this WebView: a non-null URL is loaded here and true
                // is returned, so the system does not hand it elsewhere, and a null URL is simply
                // consumed.
                if (url != null) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
        // The field is set before loadUrl because loadUrl reads this.webView; the container is
        // cleared first, so this view is its only child.
        this.webView = adWebView2;
        ((ForecastBinding2) this.binding).webContainer.removeAllViews();
        ((ForecastBinding2) this.binding).webContainer.addView(this.webView);
        loadUrl();
        // Ready is set only after loadUrl returns.
        this.webViewReady = true;
    }

    private final void setupWebSettings(AdWebView adWebView) {
        WebSettings settings = adWebView.getSettings();
        // JavaScript, automatic popup windows, DOM storage and the app cache are turned on for the
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // getDir with mode 0 (Context.MODE_PRIVATE) creates or opens an app-private directory for
        // the cache.
        settings.setAppCachePath(adWebView.getContext().getApplicationContext().getDir(Preconditions.decode(""), 0).getPath());
        // -1 is WebSettings.LOAD_DEFAULT; the cache is capped at 10485760 bytes, which is 10 ×
        // 1024 × 1024, or 10 MiB.
        settings.setCacheMode(-1);
        settings.setAppCacheMaxSize(10485760L);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabaseEnabled(true);
        // The database and geolocation paths share one private directory, while geolocation itself
        // is turned off.
        String path = adWebView.getContext().getApplicationContext().getDir(Preconditions.decode(""), 0).getPath();
        settings.setDatabasePath(path);
        settings.setGeolocationEnabled(false);
        settings.setGeolocationDatabasePath(path);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // Zoom is off, layout uses narrow columns, and the wide viewport with overview mode scales
        // the page to fit the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override // app.base.BaseFragment
    public String getPageName() {
        // Fixed page name that this fragment supplies to BaseFragment.
        return Preconditions.decode("");
    }

}

/*
 * Shows the weather page for one location. initViews reads the location and page position from the
 * fragment arguments, gives them to a WeatherViewModel, and clears that model's page live data. It
 * then wires the header, pull-to-refresh, the scroll listener and a RecyclerView driven by a
 * LayoutOrderAdapter, and observes view-model and preference live data. Reloads go through
 * loadData, which launches the view model's request coroutine and restarts a repeating RxJava
 * timer through scheduleRefresh. The lifecycle callbacks compare lastRefreshTime with
 * REFRESH_INTERVAL to decide whether to reload now, wait out the remainder, or stop the timer.
 * updateBackground repaints the backdrop from the current conditions, possibly using a minute-cast
 * interval icon instead.
 */
package app.weather.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.layout.LayoutOrderBean;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.CustomSwipeRefreshLayout;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.internal.functions.Functions;
import app.weather.ui.LayoutOrderAdapter;
import app.weather.ui.LifecycleAdapter;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.ResultObserver;
import clicks.ClickBinder;
import app.ui.PermissionUtils;
import app.ui.ViewPoolHolder;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.ui.binding.WeatherDetailBinding;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function1;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.request.RequestOptions;
import app.weather.LayoutInflaterUtils;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverD;
import order.LayoutOrderStore;
import app.weather.ui2.FragmentViewModelLazyKt;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;
import errors.ExceptionUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;
import util.DeviceUtils;
import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import app.viewmodel.WeatherViewModel;
import app.viewmodel.RequestDataCoroutine;
import app.viewmodel.RequestDataErrorHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A page fragment bound to WeatherDetailBinding, one instance per location page. Most view work
 * assumes initViews has run, because it fills viewModel, location and adapter.
 */
public final class WeatherDetailFragment extends BaseFragment<WeatherDetailBinding> {

    public static final Companion Companion = new Companion();
    /**
     * Argument key under which initViews expects the LocationObject parcelable; a missing value
     * fails the checkNotNull there.
     */
    public static final String ARG_LOCATION = Preconditions.decrypt("");
    /**
     * Argument key for the int page position; it falls back to 0 when there are no arguments, and
     * the value is passed on to the adapter.
     */
    public static final String ARG_POSITION = Preconditions.decrypt("");
    /**
     * Stays null until initViews builds it, which is why onVisibilityChanged, onStart and onStop
     * null-check it before use.
     */
    public LayoutOrderAdapter adapter;
    /**
     * Subscription of the periodic refresh timer. scheduleRefresh disposes the previous one before
     * storing a new one, and hiding the page disposes it, so this field tracks at most one timer
     * at a time.
     */
    public LambdaObserver refreshDisposable;
    public WeatherViewModel viewModel;

    /**
     * 10 minutes is 600000 ms. It is both the timer period and the age after which lastRefreshTime
     * counts as stale in onStart and onVisibilityChanged.
     */
    public final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(10L);
    public LocationObject location;
    public RequestManager glideRequests;
    /**
     * Wall-clock millis of the last loadData call that got past the network check. It is 0 until
     * then, so now minus 0 always exceeds the interval and the first check treats the data as
     * stale.
     */
    public long lastRefreshTime;

    /**
     * Read only by updateBackground, which searches its intervals for one starting today. When
     * this is null, the current-conditions icon is used unchanged.
     */
    public MinuteCastPremModel minuteCast;
    public int position;
    /**
     * Last value given to onVisibilityChanged; onStart and onStop only touch the adapter's visible
     * holders when it is true.
     */
    public boolean isVisibleToUser;

    public static final class Companion {
    }

    /**
     * Error callback for the refresh timer. It ignores the throwable and returns Unit, so an error
     * reaching the subscriber is not rethrown from here.
     */
    public static final class IgnoreErrorAction extends LambdaBase implements Function1 {

        public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

        public IgnoreErrorAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs once the binding exists and sets up all per-view state. The steps are ordered:
     * viewModel and location must be assigned before updateHeader, the adapter and the observers
     * read them.
     */
    @Override
    public final void initViews(View view) {
        Preconditions.checkParameterNotNull(view, Preconditions.decrypt(""));
        // The request manager is tied to this fragment's lifecycle, passed to the adapter, and
        // dropped in onDestroyView.
        glideRequests = Glide.with(this);

        FragmentProvider fp = new FragmentProvider(this);
        Scope scope = ViewFinder.getScope(this);
        ViewModelLazyProvider lazyProvider = new ViewModelLazyProvider(fp, scope);
        // Builds a lazy view-model holder from a fragment provider, a store lambda and the Koin
        // scope taken through ViewFinder, then resolves it at once with getValue.
        WeatherViewModel value = (WeatherViewModel) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new ViewModelStoreLambda(fp), lazyProvider)
                .getValue();
        viewModel = value;
        // Each guard of this shape calls throwUninitialized when the field is null; the trailing
        // throw null only ends the branch for the compiler.
        if (value == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }
        value.locationLiveData = this;

        Bundle bundle = getArguments();
        // getParcelable returns null for a missing key, and checkNotNull then fails fast, so the
        // page never binds views without a location.
        location = bundle != null ? (LocationObject) bundle.getParcelable(ARG_LOCATION) : null;
        Preconditions.checkNotNull(location);

        BaseBundle baseBundle = getArguments();
        position = baseBundle != null ? baseBundle.getInt(ARG_POSITION) : 0;

        WeatherViewModel currentWeatherViewModel = viewModel;
        if (currentWeatherViewModel == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        LocationObject locationObject = location;
        if (locationObject == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        Preconditions.decrypt("");
        // The view model's location must be set before the next step, which publishes
        // getLocation() to pageLocation.
        currentWeatherViewModel.location = locationObject;

        WeatherViewModel currentWeatherViewModel2 = viewModel;
        if (currentWeatherViewModel2 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // Setting pageLocation drives the LocationChangedAction observer registered further down.
        // That observer receives the latest value when it starts observing.
        currentWeatherViewModel2.pageLocation.setValue(currentWeatherViewModel2.getLocation());
        WeatherViewModel currentWeatherViewModel3 = viewModel;
        if (currentWeatherViewModel3 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // Clears every page stream so observers registered below start with no data left from an
        // earlier location. This also makes pageCurrent null, which forces the first load in
        // onStart.
        currentWeatherViewModel3.pageCurrent.setValue(null);
        currentWeatherViewModel3.pageHourly.setValue(null);
        currentWeatherViewModel3.pageDaily.setValue(null);
        currentWeatherViewModel3.pageAlert.setValue(null);
        currentWeatherViewModel3.pageAqi.setValue(null);
        currentWeatherViewModel3.aqiV2Live.setValue(null);
        currentWeatherViewModel3.pageIndices.setValue(null);
        currentWeatherViewModel3.pageMinute.setValue(null);

        // Must follow the assignment of location, because updateHeader reads its city, timeZone
        // and emptiness.
        updateHeader();

        WeatherDetailBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        // Nested scrolling is switched off on both the refresh layout and the list, so the list
        // scrolls on its own.
        binding.swipeRefresh.setNestedScrollingEnabled(false);

        WeatherDetailBinding binding2 = this.binding;
        Preconditions.checkNotNull(binding2);
        // A pull gesture triggers the refresh callback with this fragment.
        binding2.swipeRefresh.setOnRefreshListener(new CallbackAdapter2(this, 1));

        // The status bar height in pixels is handed to the scroll listener as its offset.
        float offset = DeviceUtils.getStatusBarHeight(getContext());

        WeatherDetailBinding binding3 = this.binding;
        Preconditions.checkNotNull(binding3);
        // The ScrollListener receives both the status-bar offset and this fragment.
        binding3.recyclerView.addOnScrollListener(new ScrollListener(offset, this));

        WeatherDetailBinding binding4 = this.binding;
        Preconditions.checkNotNull(binding4);
        binding4.recyclerView.addItemDecoration(new SpacingItemDecoration());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        WeatherDetailBinding binding5 = this.binding;
        Preconditions.checkNotNull(binding5);
        binding5.recyclerView.setLayoutManager(layoutManager);

        WeatherDetailBinding binding6 = this.binding;
        Preconditions.checkNotNull(binding6);
        binding6.recyclerView.setNestedScrollingEnabled(false);

        WeatherDetailBinding binding7 = this.binding;
        Preconditions.checkNotNull(binding7);
        // The pool held by ViewPoolHolder is the same object for every page fragment, so card view
        // holders can be reused when the user swipes between locations.
        binding7.recyclerView.setRecycledViewPool((RecyclerView.RecycledViewPool) ViewPoolHolder.sharedPool.getValue());

        RequestManager glideManager = glideRequests;
        Context ctx = requireContext();
        Preconditions.checkExpressionNotNull(ctx, Preconditions.decrypt(""));

        WeatherViewModel currentWeatherViewModel4 = viewModel;
        if (currentWeatherViewModel4 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // The adapter gets the same Glide manager, context and view model as the fragment, plus
        // the page position.
        LayoutOrderAdapter layoutOrderAdapter = new LayoutOrderAdapter(glideManager, ctx, currentWeatherViewModel4, position);
        LayoutOrderStore orderStore = LayoutOrderStore.instance;
        // The adapter starts with the full order list from the singleton store. Changes to the
        // visible orders arrive later through the visibleOrders observer.
        layoutOrderAdapter.orders = orderStore.getOrders();
        adapter = layoutOrderAdapter;

        WeatherDetailBinding binding8 = this.binding;
        Preconditions.checkNotNull(binding8);
        binding8.recyclerView.setAdapter(layoutOrderAdapter);

        LocationObject locationObject2 = location;
        if (locationObject2 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // An empty location makes the name a link that opens search. Otherwise the listener is
        // cleared, so a reused view does not keep the old click action.
        if (locationObject2.isEmpty()) {
            WeatherDetailBinding binding9 = this.binding;
            Preconditions.checkNotNull(binding9);
            AndTextView andTextView = binding9.locationName;
            Preconditions.checkExpressionNotNull(andTextView, Preconditions.decrypt(""));
            ClickBinder.bind(andTextView, new OpenSearchAction3(this));
        } else {
            WeatherDetailBinding binding10 = this.binding;
            Preconditions.checkNotNull(binding10);
            binding10.locationName.setOnClickListener(null);
        }

        WeatherDetailBinding binding11 = this.binding;
        Preconditions.checkNotNull(binding11);
        ImageView imageView = binding11.menuIcon;
        Preconditions.checkExpressionNotNull(imageView, Preconditions.decrypt(""));
        // The menu icon uses the shared DataEventSender instance rather than a per-fragment
        // action.
        ClickBinder.bind(imageView, DataEventSender.INSTANCE);

        WeatherDetailBinding binding12 = this.binding;
        Preconditions.checkNotNull(binding12);
        ImageView imageView2 = binding12.backIcon;
        Preconditions.checkExpressionNotNull(imageView2, Preconditions.decrypt(""));
        ClickBinder.bind(imageView2, new OpenSearchAction3(this));

        WeatherDetailBinding binding13 = this.binding;
        Preconditions.checkNotNull(binding13);
        ImageView imageView3 = binding13.searchIcon;
        Preconditions.checkExpressionNotNull(imageView3, Preconditions.decrypt(""));
        // The search icon is bound to RequestPermissionAction, not to the search action used by
        // the back icon.
        ClickBinder.bind(imageView3, new RequestPermissionAction(this));

        WeatherViewModel currentWeatherViewModel5 = viewModel;
        if (currentWeatherViewModel5 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // pageTemp updates go to ScrollToItemLambda through an indexed dispatcher.
        currentWeatherViewModel5.pageTemp.observe(this, new IndexedDispatchObserverA(new ScrollToItemLambda(this), 4));

        AppPreferences appPrefs = AppPreferences.instance;
        // Unit and theme preference changes come from the AppPreferences singleton and are
        // observed with the fragment as the lifecycle owner.
        appPrefs.getCelsiusLiveData().observe(this, new ConditionalDispatchObserver(new BooleanAction(this), 3));
        appPrefs.getThemeModeLiveData().observe(this, new IndexedDispatchObserverB(new IntegerAction(this), 3));

        WeatherViewModel currentWeatherViewModel6 = viewModel;
        if (currentWeatherViewModel6 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // pageHumidity is watched as a load-state signal; loadData posts -1 to it just before each
        // request.
        currentWeatherViewModel6.pageHumidity.observe(this, new LoadStateObserver(this, 1));

        WeatherViewModel currentWeatherViewModel7 = viewModel;
        if (currentWeatherViewModel7 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        currentWeatherViewModel7.pageLocation.observe(this, new IndexedDispatchObserverD(new LocationChangedAction(this), 4));

        // visibleOrders is a static MutableLiveData shared by all pages.
        androidx.lifecycle.MutableLiveData visibleOrders = LayoutOrderStore.visibleOrders;
        // Seeds the shared list only when nothing has been set yet, so a page created later does
        // not overwrite a list another page already published. postValue delivers it later on the
        // main thread.
        if (visibleOrders.getValue() == null) {
            ArrayList arrayList = new ArrayList<LayoutOrderBean>();

            for (Object obj : orderStore.getOrders()) {
                // Keeps only entries whose visible flag is true. For example, orders A visible, B
                // hidden and C visible publish [A, C].
                if (((LayoutOrderBean) obj).visible) {
                    arrayList.add(obj);
                }
            }

            visibleOrders.postValue(arrayList);
        }

        // This and the pageMinute observer below are tied to the view lifecycle, unlike the
        // observers above, which use the fragment.
        LayoutOrderStore.visibleOrders.observe(getViewLifecycleOwner(), new FragmentResultObserver(new LayoutOrderAction(this), 4));

        WeatherViewModel currentWeatherViewModel8 = viewModel;
        if (currentWeatherViewModel8 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        currentWeatherViewModel8.pageMinute.observe(getViewLifecycleOwner(), new CallbackObserver(new ForecastLoadedAction(this), 5));

        WeatherViewModel currentWeatherViewModel9 = viewModel;
        if (currentWeatherViewModel9 != null) {
            currentWeatherViewModel9.pageCurrent.observe(this, new ResultObserver(new ModelLoadAction(this), 4));
        } else {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }
    }

    /**
     * Starts a data request unless the device is offline, stamps lastRefreshTime and restarts the
     * refresh timer. forceRefresh is passed through to RequestDataCoroutine.
     */
    public final void loadData(boolean forceRefresh) {
        // When offline, the spinner is stopped and nothing else changes. lastRefreshTime is not
        // stamped, and any timer already stored in refreshDisposable keeps running.
        if (!DeviceUtils.isNetworkAvailable(requireContext())) {
            WeatherDetailBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            binding.swipeRefresh.setRefreshing(false);
            return;
        }

        WeatherViewModel currentWeatherViewModel = viewModel;
        if (currentWeatherViewModel == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // -1 tells the pageHumidity observer a load is starting. The retry and pending counters
        // are reset so the new request begins from zero.
        currentWeatherViewModel.pageHumidity.postValue(-1);
        currentWeatherViewModel.retryCount = 0;
        currentWeatherViewModel.pendingRequests = 0;
        currentWeatherViewModel.isRefreshing = true;
        long time = System.currentTimeMillis();

        // The launched Job is kept on the view model. RequestDataErrorHandler is given to launch
        // together with the coroutine.
        currentWeatherViewModel.currentJob = (Job) currentWeatherViewModel.launch(new RequestDataCoroutine(currentWeatherViewModel, time, forceRefresh, null), new RequestDataErrorHandler(currentWeatherViewModel, null));

        // The stamp is taken after the launch, so it marks when the request was started, not when
        // it finished.
        lastRefreshTime = System.currentTimeMillis();
        // The timer always restarts with a full interval. The next automatic reload is 10 minutes
        // after this call, whatever was scheduled before.
        scheduleRefresh(REFRESH_INTERVAL);
    }

    /**
     * Shows a short message from a string resource. If the coordinator layout cannot host it, the
     * list is used instead, and any failure there is reported to Crashlytics instead of thrown.
     */
    public final void showSnackbar(int i) {
        try {
            WeatherDetailBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            Snackbar.make(binding.coordinatorLayout, i, Snackbar.LENGTH_SHORT).show();
        } catch (IllegalArgumentException unused) {
            try {
                WeatherDetailBinding binding2 = this.binding;
                Preconditions.checkNotNull(binding2);
                Snackbar.make(binding2.recyclerView, i, Snackbar.LENGTH_SHORT).show();
            } catch (Throwable th) {
                String message = ExceptionUtils.join("", new StringBuilder(), "");
                Preconditions.checkParameterNotNull(message, Preconditions.decrypt(""));
                try {
                    // The log message is queued on the Crashlytics core's worker with the time
                    // elapsed since its startTime.
                    CrashlyticsCore report = FirebaseCrashlytics.getInstance().session;
                    Objects.requireNonNull(report);
                    long elapsed = System.currentTimeMillis() - report.startTime;
                    CrashlyticsController eventQueue = report.eventQueue;
                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
                } catch (Throwable unused1) {
                }
                Preconditions.decrypt("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(th);
                } catch (Throwable unused2) {
                }
            }
        }
    }

    /**
     * Replaces any running refresh timer with one that fires first after delay ms and then every
     * REFRESH_INTERVAL on the main thread. For example, onStart 4 minutes after the last refresh
     * passes 360000 ms, so ticks fall at 6, 16, 26 minutes.
     */
    public final void scheduleRefresh(long delay) {
        LambdaObserver subscription = this.refreshDisposable;
        if (subscription != null) {
            // Disposing first ensures the old and the new timer do not both call loadData.
            ViewFinder.dispose(subscription);
        }

        Observable stream = Observable.interval(delay, REFRESH_INTERVAL, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());

        // Each tick calls loadData(false). After the network check, loadData calls scheduleRefresh
        // again, which disposes this subscription and starts a fresh one with a full interval.
        final class RefreshTrigger extends LambdaBase implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Long tick = (Long) o;

                Preconditions.decrypt("");
                loadData(false);
                return Unit.INSTANCE;
            }

            RefreshTrigger() {
                super(1);
            }
        }

        RefreshTrigger refreshTrigger = new RefreshTrigger();
        ResultHandler resultHandler = new ResultHandler(refreshTrigger, 1);
        IgnoreErrorAction ignoreErrorAction = IgnoreErrorAction.INSTANCE;
        CallbackConsumer callbackConsumer = new CallbackConsumer(ignoreErrorAction, 0);
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Ticks go through ResultHandler to RefreshTrigger, and errors go through CallbackConsumer
        // to IgnoreErrorAction. Completion and subscription use the library's empty action and
        // consumer.
        LambdaObserver subscriber = new LambdaObserver<>(resultHandler, callbackConsumer, emptyAction, Functions.emptyConsumer());
        stream.subscribe(subscriber);
        // Stored after subscribe, so the next scheduleRefresh or a hide can dispose it.
        this.refreshDisposable = subscriber;
    }

    /**
     * Called with true from onResume and false from onPause. Showing the page may reload stale or
     * incomplete data; hiding it disables the adapter and stops the timer.
     */
    public final void onVisibilityChanged(boolean z) {
        // A detached fragment keeps its previous visibility flag and does no work here.
        if (isDetached()) {
            return;
        }
        isVisibleToUser = z;

        if (z) {
            LifecycleAdapter lifecycleAdapter = adapter;
            if (lifecycleAdapter != null) {
                // The page is stale when strictly more than 600000 ms have passed. For example,
                // 601000 ms reloads, while exactly 600000 ms takes the else branch.
                boolean condition = System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL;
                if (condition) {
                    Preconditions.decrypt("");
                    loadData(false);
                } else {

                    WeatherViewModel currentWeatherViewModel = viewModel;
                    if (currentWeatherViewModel == null) {
                        Preconditions.throwUninitialized(Preconditions.decrypt(""));
                        throw null;
                    }

                    // A request is already in flight. Setting refreshing to false and then true
                    // makes the spinner show again without starting a second request.
                    if (currentWeatherViewModel.isRefreshing) {
                        WeatherDetailBinding binding = this.binding;
                        Preconditions.checkNotNull(binding);
                        binding.swipeRefresh.setRefreshing(false);
                        WeatherDetailBinding binding2 = this.binding;
                        Preconditions.checkNotNull(binding2);
                        binding2.swipeRefresh.setRefreshing(true);
                    } else if (currentWeatherViewModel.pageCurrent.getValue() == null
                            || currentWeatherViewModel.pageHourly.getValue() == null
                            || currentWeatherViewModel.pageDaily.getValue() == null) {

                        Boolean isOnline = DeviceUtils.isNetworkAvailable(getContext());
                        Preconditions.checkExpressionNotNull(isOnline, Preconditions.decrypt(""));
                        if (isOnline && ((System.currentTimeMillis() - lastRefreshTime) > 15000L)) {
                            WeatherDetailBinding binding3 = this.binding;
                            Preconditions.checkNotNull(binding3);
                            binding3.swipeRefresh.setRefreshing(false);
                            WeatherDetailBinding binding4 = this.binding;
                            Preconditions.checkNotNull(binding4);
                            binding4.swipeRefresh.setRefreshing(true);
                            Preconditions.decrypt("");
                            loadData(false);
                        }
                    }
                }

                // The adapter is re-enabled on every show whose adapter exists, whichever reload
                // branch ran.
                lifecycleAdapter.enabled = true;
                lifecycleAdapter.stopVisibleHolders();
            }
        } else {
            LifecycleAdapter lifecycleAdapter2 = adapter;
            if (lifecycleAdapter2 != null) {
                lifecycleAdapter2.startVisibleHolders();
            }

            LifecycleAdapter lifecycleAdapter3 = adapter;
            if (lifecycleAdapter3 != null) {
                lifecycleAdapter3.enabled = false;
            }

            // Hiding the page stops periodic reloads; onStart or the next loadData schedules them
            // again.
            LambdaObserver subscription = this.refreshDisposable;
            if (subscription != null) {
                ViewFinder.dispose(subscription);
            }
        }
    }

    /**
     * Fills the header: name width, formatted city, marquee, the clock's zone and format, and the
     * pin icon. It reads location, so initViews must set it first.
     */
    public final void updateHeader() {
        WeatherDetailBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        TextView textView = binding.locationName;
        Context context = App.instance;
        Preconditions.checkNotNull(context);
        int i = context.getResources().getDisplayMetrics().widthPixels;
        int sidePadding = DeviceUtils.dpToPx(getContext(), 32.0F);
        int reservedWidth = DeviceUtils.dpToPx(getContext(), 180.0F);
        // Max width is screen width minus 32 dp and 180 dp. For example, a 1080 px screen where
        // those convert to 88 and 495 px gives 1080 - 88 - 495 = 497 px.
        textView.setMaxWidth((i - sidePadding) - reservedWidth);
        WeatherDetailBinding binding2 = this.binding;
        Preconditions.checkNotNull(binding2);
        AndTextView sb = binding2.locationName;
        // The city is put into a format string with the default locale.
        Locale locale = Locale.getDefault();
        String str = Preconditions.decrypt("");
        Object[] objArr = new Object[1];
        LocationObject locationObject = location;
        if (locationObject == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        objArr[0] = locationObject.city;
        sb.setText(String.format(locale, str, Arrays.copyOf(objArr, 1)));
        WeatherDetailBinding binding3 = this.binding;
        Preconditions.checkNotNull(binding3);
        // A marquee in a TextView runs only on a single line while the view is selected, hence the
        // calls that follow.
        binding3.locationName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        WeatherDetailBinding binding4 = this.binding;
        Preconditions.checkNotNull(binding4);
        binding4.locationName.setSingleLine(true);
        WeatherDetailBinding binding5 = this.binding;
        Preconditions.checkNotNull(binding5);
        binding5.locationName.setSelected(true);
        WeatherDetailBinding binding6 = this.binding;
        Preconditions.checkNotNull(binding6);
        binding6.locationName.setFocusable(true);
        WeatherDetailBinding binding7 = this.binding;
        Preconditions.checkNotNull(binding7);
        binding7.locationName.setFocusableInTouchMode(true);

        WeatherDetailBinding binding8 = this.binding;
        Preconditions.checkNotNull(binding8);
        TextClock textClock = binding8.clock;
        LocationObject locationObject2 = location;
        if (locationObject2 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // The clock shows time in the location's own zone, not the device's.
        textClock.setTimeZone(locationObject2.timeZone);
        AppPreferences appPrefs = AppPreferences.instance;

        // The pair of 12- and 24-hour formats depends on whether getSystemThemeMode() returns 0.
        if (appPrefs.getSystemThemeMode() == 0) {
            WeatherDetailBinding binding9 = this.binding;
            Preconditions.checkNotNull(binding9);
            binding9.clock.setFormat12Hour(Preconditions.decrypt(""));

            WeatherDetailBinding binding10 = this.binding;
            Preconditions.checkNotNull(binding10);
            binding10.clock.setFormat24Hour(Preconditions.decrypt(""));
        } else {
            WeatherDetailBinding binding11 = this.binding;
            Preconditions.checkNotNull(binding11);
            binding11.clock.setFormat12Hour(Preconditions.decrypt(""));

            WeatherDetailBinding binding12 = this.binding;
            Preconditions.checkNotNull(binding12);
            binding12.clock.setFormat24Hour(Preconditions.decrypt(""));
        }

        WeatherDetailBinding binding13 = this.binding;
        Preconditions.checkNotNull(binding13);
        ImageView imageView = binding13.pinIcon;
        LocationObject locationObject3 = location;
        if (locationObject3 == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        // 8 is View.GONE and 0 is View.VISIBLE, so the pin shows only when the location is empty,
        // the same case in which the name opens search.
        imageView.setVisibility(!locationObject3.isEmpty() ? 8 : 0);
    }

    @Override
    public final void onDestroyView() {
        // The field is cleared before the base class tears the view down.
        glideRequests = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onResume are the only callers shown that feed onVisibilityChanged.
        onVisibilityChanged(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    /**
     * Decides on each start whether to reload now, schedule the next reload, or do neither, and
     * then calls the adapter hook when the page is visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LocationObject locationObject = location;
        if (locationObject == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        boolean needsLocationPermission;
        // Permission matters only for a location with an empty state. Any location with a state
        // never needs it here.
        if (TextUtils.isEmpty(locationObject.state)) {
            Context ctx = requireContext();
            Preconditions.checkExpressionNotNull(ctx, Preconditions.decrypt(""));

            needsLocationPermission = !PermissionUtils.hasRequiredPermissions(ctx);
        } else {
            needsLocationPermission = false;
        }

        // Cached data only counts while it is still fresh and complete
        boolean shouldRefresh;
        // Without the needed permission, nothing is loaded or scheduled.
        if (needsLocationPermission) {
            shouldRefresh = false;
        } else if ((System.currentTimeMillis() - lastRefreshTime) < REFRESH_INTERVAL) {
            WeatherViewModel cachedViewModel = viewModel;
            if (cachedViewModel == null) {
                Preconditions.throwUninitialized(Preconditions.decrypt(""));
                throw null;
            }

            shouldRefresh = cachedViewModel.pageCurrent.getValue() == null
                    || cachedViewModel.pageHourly.getValue() == null
                    || cachedViewModel.pageDaily.getValue() == null;
        } else {
            // Stale data always reloads. On the first start lastRefreshTime is 0, so this branch
            // is taken.
            shouldRefresh = true;
        }

        if (shouldRefresh) {
            WeatherDetailBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            binding.swipeRefresh.setRefreshing(true);

            WeatherViewModel currentWeatherViewModel = viewModel;
            if (currentWeatherViewModel == null) {
                Preconditions.throwUninitialized(Preconditions.decrypt(""));
                throw null;
            }

            // A missing current-conditions value forces the request. After initViews cleared
            // pageCurrent, the first start calls loadData(true).
            boolean condition2 = currentWeatherViewModel.pageCurrent.getValue() == null;
            Preconditions.decrypt("");

            loadData(condition2);
        } else if (!needsLocationPermission) {
            // Fresh and complete data waits out the rest of the interval. For example, a refresh 4
            // minutes ago schedules the next one in 6 minutes.
            scheduleRefresh(REFRESH_INTERVAL - (System.currentTimeMillis() - lastRefreshTime));
        }

        // Only a page marked visible by the last onVisibilityChanged touches the adapter's visible
        // holders.
        if (isVisibleToUser) {
            LifecycleAdapter lifecycleAdapter = adapter;
            if (lifecycleAdapter != null) {
                lifecycleAdapter.stopVisibleHolders();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same visibility gate as in onStart, with the opposite adapter call.
        if (isVisibleToUser) {
            LifecycleAdapter lifecycleAdapter = adapter;
            if (lifecycleAdapter != null) {
                lifecycleAdapter.startVisibleHolders();
            }
        }

    }

    /**
     * Inflates the page layout without attaching it and looks up every expected child in a fixed
     * order. The navigation bar, the relative layout, the status bar and the toolbar are checked
     * to exist but are not passed to the binding.
     */
    @Override
    public final WeatherDetailBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.d7, viewGroup, false);
        // i always holds the id currently being looked up. When a lookup returns null, the nested
        // ifs fall through to the throw with that id.
        int i = R.id.lz;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, R.id.lz);
        if (imageView != null) {
            i = R.id.m1;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(root, R.id.m1);
            if (imageView2 != null) {
                i = R.id.lr;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(root, R.id.lr);
                if (imageView3 != null) {
                    i = R.id.mm;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(root, R.id.mm);
                    if (imageView4 != null) {
                        i = R.id.mp;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(root, R.id.mp);
                        if (imageView5 != null) {
                            i = R.id.n1;
                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(root, R.id.n1);
                            if (imageView6 != null) {
                                i = R.id.rl;
                                NavigationBarView navigationBarView = (NavigationBarView) ViewFinder.findChildViewById(root, R.id.rl);
                                if (navigationBarView != null) {
                                    i = R.id.tg;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.tg);
                                    if (recyclerView != null) {
                                        i = R.id.u3;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.u3);
                                        if (relativeLayout != null) {
                                            i = R.id.vs;
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(root, R.id.vs);
                                            if (coordinatorLayout != null) {
                                                i = R.id.wb;
                                                CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.wb);
                                                if (customSwipeRefreshLayout != null) {
                                                    i = R.id.wj;
                                                    StatusBarView statusBarView = (StatusBarView) ViewFinder.findChildViewById(root, R.id.wj);
                                                    if (statusBarView != null) {
                                                        i = R.id.y6;
                                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.y6);
                                                        if (toolbar != null) {
                                                            i = R.id.zc;
                                                            AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(root, R.id.zc);
                                                            if (andTextView != null) {
                                                                i = R.id.zh;
                                                                AndTextClock andTextClock = (AndTextClock) ViewFinder.findChildViewById(root, R.id.zh);
                                                                if (andTextClock != null) {
                                                                    i = R.id.a4f;
                                                                    View overlayView = ViewFinder.findChildViewById(root, R.id.a4f);
                                                                    if (overlayView != null) {
                                                                        i = R.id.a4q;
                                                                        View spacerView = ViewFinder.findChildViewById(root, R.id.a4q);
                                                                        if (spacerView != null) {
                                                                            // The root view is cast to ConstraintLayout, so the
                                                                            // layout's root must be one.
                                                                            WeatherDetailBinding binding = new WeatherDetailBinding((ConstraintLayout) root, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, recyclerView, coordinatorLayout, customSwipeRefreshLayout, andTextView, andTextClock, overlayView, spacerView);
                                                                            Preconditions.decrypt("");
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the first child that was not found, which
        // points straight to the layout entry.
        throw new NullPointerException(Preconditions.decrypt("").concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final String getPageName() {
        // Returns a fixed page name string.
        return Preconditions.decrypt("");
    }

    /**
     * Static helper that repaints the backdrop from pageCurrent. It uses either a blurred icon
     * image or a flat colour, and it clears every layer when no conditions are loaded.
     */
    public static final void updateBackground(WeatherDetailFragment weatherDetailFragment) {
        WeatherViewModel currentWeatherViewModel = weatherDetailFragment.viewModel;
        if (currentWeatherViewModel == null) {
            Preconditions.throwUninitialized(Preconditions.decrypt(""));
            throw null;
        }

        CurrentConditionsModel conditionsModel = (CurrentConditionsModel) currentWeatherViewModel.pageCurrent.getValue();
        if (conditionsModel != null) {
            // Starts from the current-conditions icon code; it may be replaced by a minute-cast
            // interval icon below.
            int iconCode = conditionsModel.weatherIcon;
            LocationObject loc = weatherDetailFragment.location;
            if (loc == null) {
                Preconditions.throwUninitialized(Preconditions.decrypt(""));
                throw null;
            }

            String timeZone = loc.timeZone;
            long nowTs = System.currentTimeMillis();

            // Today's date key is formatted in the location's time zone. The first interval whose
            // start formats to the same key is chosen, and the search stops there.
            String currentDayKey = LocalizedDateFormatter.formatWithZone(nowTs, Preconditions.decrypt(""), timeZone);
            MinuteCastPremModel minuteCastPremModel = weatherDetailFragment.minuteCast;

            MinuteCastPremModel.IntervalsBean intervalsBean = null;
            if (minuteCastPremModel != null) {
                Iterable intervals = minuteCastPremModel.intervals;
                if (intervals != null) {
                    for (Object obj : intervals) {
                        MinuteCastPremModel.IntervalsBean interval = (MinuteCastPremModel.IntervalsBean) obj;
                        if (TextUtils.equals(currentDayKey, LocalizedDateFormatter.formatWithZone(interval.startEpochDateTime, Preconditions.decrypt(""), timeZone))) {
                            intervalsBean = interval;
                            break;
                        }
                    }
                }
            }

            if (intervalsBean != null) {
                WeatherIconMapper mapper = WeatherIconMapper.instance;
                Integer iconCode2 = intervalsBean.iconCode;
                // A null interval icon becomes an empty string for the precipitation check.
                String codeStr = iconCode2 != null ? iconCode2.toString() : "";

                boolean isDay = conditionsModel.isDayTime;
                boolean wouldBePrecip = mapper.isPrecipitationCode(codeStr, isDay);

                // The interval icon replaces the current one only when the interval shows
                // precipitation and the current icon does not. For example, a dry current code
                // with a rainy interval code shows the rainy image, while two rainy codes keep the
                // current one.
                if (wouldBePrecip) {
                    String currentCodeStr = String.valueOf(conditionsModel.weatherIcon);
                    boolean currentPrecip = mapper.isPrecipitationCode(currentCodeStr, isDay);

                    if (!currentPrecip) {
                        // An interval with no icon code falls back to 0.
                        iconCode = intervalsBean.iconCode != null ? intervalsBean.iconCode : 0;
                    }
                }
            }

            // The isCelsius() preference chooses between the image backdrop with a blurred copy
            // and the flat-colour backdrop.
            if (AppPreferences.instance.isCelsius()) {
                WeatherDetailBinding binding = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding);
                // The blur layer is tinted with MULTIPLY, so the colour darkens the image rather
                // than replacing it, and the overlay is fully shown.
                binding.blurBackground.setColorFilter(Color.parseColor(Preconditions.decrypt("")), PorterDuff.Mode.MULTIPLY);
                WeatherDetailBinding binding2 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding2);
                binding2.overlay.setAlpha(1.0f);
                WeatherDetailBinding binding3 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding3);
                binding3.backgroundImage.setBackgroundColor(0);

                WeatherDetailBinding binding4 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding4);
                binding4.blurBackground.setBackgroundColor(0);
                WeatherDetailBinding binding5 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding5);
                RequestManager blurRequests = Glide.with(binding5.blurBackground);
                WeatherIconMapper iconMapper = WeatherIconMapper.instance;
                RequestBuilder<Drawable> drawable = blurRequests
                        .load(iconMapper.getNightDrawableRes(iconCode, conditionsModel.isDayTime))
                        .apply(RequestOptions.centerCropTransform());

                // BlurTransformation takes a blur radius of 25 and a sampling factor of 2. The
                // image is scaled down by 2 before blurring, which makes the blur cheaper.
                int i = 25;
                int i2 = 2;
                BlurTransformation bt = new BlurTransformation(i, i2);
                // DiskCacheStrategy.ALL caches both the source and the blurred result, so
                // returning to the same icon skips the blur work.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(bt).diskCacheStrategy(DiskCacheStrategy.ALL);
                RequestBuilder<Drawable> blurred = drawable.apply(requestOptions);
                WeatherDetailBinding binding6 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding6);
                blurred.into(binding6.blurBackground);

                WeatherDetailBinding binding7 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding7);
                // The sharp copy loads the same drawable resource as the blurred layer, without
                // the blur or the centre-crop option.
                RequestBuilder<Drawable> drawable2 = Glide.with(binding7.backgroundImage)
                        .load(iconMapper.getNightDrawableRes(iconCode, conditionsModel.isDayTime));
                WeatherDetailBinding binding8 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding8);
                drawable2.into(binding8.backgroundImage);

                Preconditions.decrypt("");
            } else {
                WeatherDetailBinding binding8 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding8);
                // In colour mode, the overlay is hidden and both images are cleared before the
                // blur layer gets the colour resource for the icon and time of day.
                binding8.overlay.setAlpha(0.0f);
                WeatherDetailBinding binding9 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding9);
                binding9.backgroundImage.setImageDrawable(null);
                WeatherDetailBinding binding10 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding10);
                binding10.backgroundImage.setBackgroundColor(0);
                WeatherDetailBinding binding11 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding11);
                binding11.blurBackground.setImageDrawable(null);
                WeatherDetailBinding binding12 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding12);

                binding12.blurBackground.setBackgroundResource(WeatherIconMapper.instance.getColorRes(String.valueOf(iconCode), conditionsModel.isDayTime));
            }
        }

        // No conditions yet: every layer is emptied so no backdrop from before the page data was
        // cleared stays visible.
        if (conditionsModel == null) {
            if (AppPreferences.instance.isCelsius()) {
                WeatherDetailBinding binding13 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding13);
                binding13.backgroundImage.setBackgroundColor(0);
            } else {
                WeatherDetailBinding binding14 = weatherDetailFragment.binding;
                Preconditions.checkNotNull(binding14);
                binding14.backgroundImage.setImageDrawable(null);
            }
            WeatherDetailBinding binding15 = weatherDetailFragment.binding;
            Preconditions.checkNotNull(binding15);
            binding15.blurBackground.setBackgroundColor(0);
            WeatherDetailBinding binding16 = weatherDetailFragment.binding;
            Preconditions.checkNotNull(binding16);

            binding16.blurBackground.setImageDrawable(null);
            WeatherDetailBinding binding17 = weatherDetailFragment.binding;
            Preconditions.checkNotNull(binding17);

            binding17.backgroundImage.setImageDrawable(null);
        }
    }

    // The companion under the name the live-data observers read it by.
    public static final Companion companion = Companion;
}

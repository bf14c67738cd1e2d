/*
 * Fragment that pages through locations in a ViewPager2, with a circle indicator following the
 * pager and the adapter's data. The constructor prepares a lazily resolved MainViewModel and a
 * lazily built page-change listener. initViews wires the adapter, indicator and listener, observes
 * navigation events and the view model's location list, and subscribes to StateEvents from the
 * event bus. onDestroyView undoes the pager and indicator registrations. A permission snapshot
 * taken at construction, pause and resume decides whether onResume reloads the location list.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.event.EventBus;
import navigation.MainNavigator;
import app.observer.EventObserver;
import app.observer.ValueObserver;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import app.ui.PermissionUtils;
import app.ui.StateEvent;
import app.ui.binding.ViewPagerBinding;
import checks.Preconditions;
import app.weather.LayoutInflaterUtils;
import app.weather.ui.LocationPagerAdapter;
import app.weather.view.EmptyView;
import app.viewmodel.MainViewModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.Live;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.relex.circleindicator.CircleIndicator3;

public final class HomeFragment2 extends BaseFragment<ViewPagerBinding> {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int START_PAGE;

    public EmptyView dataHolder;
    public LocationPagerAdapter adapter;
    /**
     * Holds the StateEvent subscription made in initViews; any older one is disposed before it is
     * replaced.
     */
    public Disposable disposable;
    public String cityKey;
    /**
     * Permission result from the last snapshot, compared against the current result in onResume.
     */
    public boolean lastSetting;

    /**
     * Lazy, so the listener registered in initViews is the very instance unregistered in
     * onDestroyView; a new instance there would leave the first one attached.
     */
    public final Lazy pageCallback;
    public final ViewModelLazy viewModel;

    public HomeFragment2() {
        Function0 fragmentProvider = new FragmentOwnerProvider(this);
        // Resolves the ViewModelStore of whatever owner fragmentProvider yields; the factory
        // provider gets the same owner provider plus ViewFinder.scope(this).
        Function0 ownerProvider = new ViewModelStoreProvider(fragmentProvider);
        Function0 factoryProvider = new MainViewModelFactoryProvider(fragmentProvider, ViewFinder.scope(this));

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class), ownerProvider, factoryProvider);
        // Starts empty rather than null.
        this.cityKey = "";

        final class ChartItemDecorationFactory extends Lambda implements Function0 {
            public ChartItemDecorationFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs at most once, on the first pageCallback.getValue(), so every later call
                // returns this same listener.
                return new HourlyPageChangeListener(HomeFragment2.this);
            }
        }

        this.pageCallback = (Lazy) LazyKt.lazy(new ChartItemDecorationFactory());
        // First snapshot, so the first onResume compares against the permission state at
        // construction.
        this.lastSetting = PermissionUtils.hasRequiredPermissions(App.instance);
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.text(""));
        // A new adapter is made for each created view.
        this.adapter = new LocationPagerAdapter(this);
        ((ViewPagerBinding) this.binding).viewPager.setAdapter(this.adapter);
        ((ViewPagerBinding) this.binding).viewPager.registerOnPageChangeCallback((HourlyPageChangeListener) this.pageCallback.getValue());
        ((ViewPagerBinding) this.binding).indicator.setViewPager(((ViewPagerBinding) this.binding).viewPager);
        RecyclerView.Adapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            // The indicator observes adapter data changes, so its dot count follows locations
            // being added or removed.
            pagerAdapter.registerAdapterDataObserver(((ViewPagerBinding) this.binding).indicator.getAdapterDataObserver());
        }

        // Both observers are bound to the view lifecycle owner, so they detach when the view is
        // destroyed and are added again on the next initViews.
        MainNavigator.events.observe(this.getViewLifecycleOwner(), new EventObserver(new ForecastEventHandler(this), 1));
        this.getViewModel().locations.observe(this.getViewLifecycleOwner(), new ValueObserver(new LocationListUpdateLambda(this), 2));
        // Disposing first keeps a recreated view from leaving two live subscriptions that would
        // each handle every StateEvent.
        Disposable previous = this.disposable;
        if (previous != null) {
            ViewFinder.dispose(previous);
        }

        this.disposable = null;
        // StateEvents from the bus pass through the Live transformer built from this fragment.
        Observable events = EventBus.INSTANCE.ofType(StateEvent.class).compose(new Live<>(this));
        io.reactivex.functions.Predicate filter = Functions.alwaysTrue();
        // The predicate accepts every item, so this filter drops nothing.
        Observable filtered = new ObservableFilter<>(events, filter);
        Objects.requireNonNull(filtered, "");
        RefreshOnEventLambda refreshOnEvent = new RefreshOnEventLambda(this);
        DispatchConsumer consumer = new DispatchConsumer(refreshOnEvent, 1);
        // Each StateEvent is handed to RefreshOnEventLambda through DispatchConsumer.
        this.disposable = (Disposable) filtered.subscribe(consumer);
    }

    @Override
    public final void onDestroyView() {
        ((ViewPagerBinding) this.binding).viewPager.unregisterOnPageChangeCallback((HourlyPageChangeListener) this.pageCallback.getValue());
        RecyclerView.Adapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.unregisterAdapterDataObserver(((ViewPagerBinding) this.binding).indicator.getAdapterDataObserver());
        }

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Snapshot taken as the fragment pauses, for comparison in onResume.
        this.lastSetting = PermissionUtils.hasRequiredPermissions(App.instance);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only when the sound preference is off and the permission result changed across
        // the pause; e.g. paused without permission, granted in system settings, then on resume
        // false != true calls loadLocationList.
        if (!AppPreferences.instance.isSoundOn() && this.lastSetting != PermissionUtils.hasRequiredPermissions(App.instance)) {
            this.getViewModel().loadLocationList();
        }

        // Re-snapshot so a later resume with no change does not reload again.
        this.lastSetting = PermissionUtils.hasRequiredPermissions(App.instance);
    }

    public final MainViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // that same instance.
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final String getPageName() {
        return Preconditions.text("");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflated without attaching to group; the root must be a ConstraintLayout for the cast
        // below.
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.cw, group, false);
        // Required children are looked up one at a time, and id keeps the last id tried.
        int id = R.id.lb;
        CircleIndicator3 indicator = (CircleIndicator3) ViewFinder.findView(view, id);
        if(indicator != null) {
            id = R.id.u0;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findView(view, id);
            if(fragmentContainer != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.wj;
                // The status bar view is only checked for presence; it is not passed into the
                // binding.
                if((StatusBarView) ViewFinder.findView(view, id) != null) {
                    id = R.id.a4x;
                    ViewPager2 pager = (ViewPager2) ViewFinder.findView(view, id);
                    if(pager != null) {
                        ViewPagerBinding binding = new ViewPagerBinding(
                                root,
                                indicator,
                                fragmentContainer,
                                pager
                        );
                        Preconditions.text("");
                        return binding;
                    }
                }
            }
        }
        // id is the first view that could not be found in the layout
        String missingId = view.getResources().getResourceName(id);
        String exceptionMessage = Preconditions.text("").concat(missingId);
        NullPointerException ptr = new NullPointerException(exceptionMessage);
        throw ptr;
    }

    static {
        START_PAGE = 0;
    }

    // Read by DispatchConsumer / ConsumerPredicateAdapter so this class is initialized before the callback runs.
    public static final int MARKER = 0;
}

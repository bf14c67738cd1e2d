/*
 * Runs a screen that edits the saved location list, backed by an EditLocationsViewModel resolved
 * through Koin. The constructor only wires lazy values: the view model, a LoadStateObserver, a
 * LocationPickerFragment filled from the view model's list on first use, and an
 * InterstitialManager. createBinding inflates the layout and requires each child view. initViews
 * sets up the toolbar or the fallback back icon, then hands the content step to the interstitial
 * handler. onDestroyView stops the ad handler and, if the list or the auto-location preference
 * changed, posts a navigation event; drags from list rows go to an ItemTouchHelper.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.HomeBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.weather.ui2.FragmentViewModelLazyKt;
import org.koin.core.scope.Scope;
import app.dialog.LocationPickerFragment;
import drag.DragHelper;
import errors.ExceptionUtils;
import navigation.NavigationLiveData;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import app.weather.LayoutInflaterUtils;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import app.ads.interstitial.InterstitialHandler;
import app.ads.interstitial.InterstitialManager;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.viewmodel.EditLocationsViewModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * Implements DragHelper so list rows can ask this fragment to start a drag through onStartDrag.
 */
public final class DailyForecastFragment extends BaseFragment<HomeBinding> implements DragHelper {
    /**
     * Not assigned in this class; onStartDrag throws an uninitialized-property error while it is
     * still null.
     */
    public androidx.recyclerview.widget.ItemTouchHelper adapter;
    /**
     * Set to null in onDestroyView, so no banner reference outlives the view.
     */
    public BannerMediationAdx bannerAd;
    /**
     * Auto-location preference as read at construction. onDestroyView compares it with the current
     * value to decide whether to notify.
     */
    public boolean initialVipState;
    public boolean editMode;
    /**
     * Resolved on the first getViewModel() call, using this fragment's own ViewModelStore and a
     * Koin factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Holds the LoadStateObserver from AdapterFactory. onDestroyView reads it to remove it from
     * MainNavigator.events, which creates it there if nothing read it earlier.
     */
    public final Lazy lifecycleOwner;
    /**
     * Built once on first access. setLocations is called only in that factory, so the picker shows
     * the list as it was at that moment.
     */
    public final Lazy detailSheet;
    /**
     * onDestroyView calls getValue() on this, so an InterstitialManager is created there even if
     * initViews never ran.
     */
    public final Lazy adManager;

    public static final int NO_FLAGS = 0;

    /**
     * Nothing here touches the view or the binding, so the constructor is safe before
     * onCreateView.
     */
    public DailyForecastFragment() {
        // Returns this fragment. One instance is shared by the store provider and the factory, so
        // both resolve the same owner.
        final class FragmentProvider extends Lambda implements Function0 {
            private final Fragment fragment;

            public FragmentProvider(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                return fragment;
            }
        }

        // Looks up the owner's ViewModelStore on every call and fails fast if it is null.
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            private final Function0 provider;

            public ViewModelStoreProvider(Function0 provider) {
                super(0);
                this.provider = provider;
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
                Preconditions.checkNotNullExpressionValue(viewModelStore, Preconditions.decode(""));
                return viewModelStore;
            }
        }

        // Builds a KoinViewModelFactory for EditLocationsViewModel from the captured Koin scope,
        // with both trailing arguments null.
        final class ViewModelFactory extends Lambda implements Function0 {
            private final Function0 provider;
            private final Scope scope;

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
                Scope s = scope;
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(EditLocationsViewModel.class), s, null, null);
            }

            public ViewModelFactory(Function0 provider, Scope scope) {
                super(0);
                this.provider = provider;
                this.scope = scope;
            }
        }

        // Supplies the observer kept in lifecycleOwner, created only when first read.
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DailyForecastFragment frag = DailyForecastFragment.this;
                return new LoadStateObserver(frag, 0);
            }
        }

        final class AdManagerFactory extends Lambda implements Function0 {
            public AdManagerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new InterstitialManager();
            }
        }

        // Builds the location picker: it gets the current location list, dismisses itself from the
        // add action, and sends selections to LocationSelectedLambda.
        final class DetailSheetFactory extends Lambda implements Function0 {
            public DetailSheetFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LocationPickerFragment picker = new LocationPickerFragment();
                DailyForecastFragment frag = DailyForecastFragment.this;
                int flags = NO_FLAGS;
                // LiveData.getValue() returns null if nothing has been posted yet, and that null
                // is passed on to setLocations.
                picker.setLocations(frag.getViewModel().locationList.getValue());
                picker.onAddClick = new DismissDialogAction(picker);
                // The same LocationSelectedLambda goes on the picker and, when the picker already
                // has an adapter, on that adapter too. If the adapter is still null here, only the
                // picker field holds the handler.
                LocationSelectedLambda onSelected = (LocationSelectedLambda) (picker.onItemSelected = new LocationSelectedLambda(DailyForecastFragment.this, picker));
                LocationPickerFragment.LocationAdapter pickerAdapter = picker.adapter;
                if (pickerAdapter != null) {
                    pickerAdapter.onItemClick = onSelected;
                }
                return picker;
            }
        }

        // The providers must exist before viewModel is assigned. The Koin scope is looked up once,
        // here, and captured by the factory.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = ViewFinder.getScope(this);
        ViewModelFactory factory = new ViewModelFactory(fragmentProvider, scope);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditLocationsViewModel.class), new ViewModelStoreProvider(fragmentProvider), factory);
        initialVipState = AppPreferences.instance.isAutoLocation();
        lifecycleOwner = (Lazy) LazyKt.lazy(new AdapterFactory());
        detailSheet = (Lazy) LazyKt.lazy(new DetailSheetFactory());
        adManager = (Lazy) LazyKt.lazy(new AdManagerFactory());
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));

        // Everything in this try is toolbar setup. A failure here is reported but does not skip
        // the interstitial step after the catch.
        try {
            ViewBinding currentBinding = this.binding;
            Preconditions.checkNotNull(currentBinding);
            ((HomeBinding) currentBinding).toolbar.setTitle("");

            // The toolbar becomes the support action bar only when getHostActivity returns
            // non-null.
            AppCompatActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                ViewBinding toolbarBinding = this.binding;
                Preconditions.checkNotNull(toolbarBinding);
                hostActivity.setSupportActionBar(((HomeBinding) toolbarBinding).toolbar);
            }

            // The action bar is read again after it is set. If it exists, the toolbar's up arrow
            // is used and its click goes to FinishOnClickListener.
            AppCompatActivity checkedActivity = getHostActivity();
            if ((checkedActivity != null ? checkedActivity.getSupportActionBar() : null) != null) {
                AppCompatActivity barActivity = getHostActivity();
                if (barActivity != null) {
                    ActionBar actionBar = barActivity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }
                ViewBinding navBinding = this.binding;
                Preconditions.checkNotNull(navBinding);
                ((HomeBinding) navBinding).toolbar.setNavigationOnClickListener(new FinishOnClickListener(this, 0));
            } else {
                // No action bar: show the custom back icon instead
                ViewBinding iconBinding = this.binding;
                Preconditions.checkNotNull(iconBinding);
                ((HomeBinding) iconBinding).backIcon.setVisibility(0);

                // 0 is View.VISIBLE. Clicks on the shown icon are bound through ClickBinder to
                // ActivityFinisher2.
                ViewBinding clickBinding = this.binding;
                Preconditions.checkNotNull(clickBinding);
                ImageView backIcon = ((HomeBinding) clickBinding).backIcon;
                Preconditions.checkNotNullExpressionValue(backIcon, Preconditions.decode(""));
                ClickBinder.bind(backIcon, new ActivityFinisher2(this));
            }
        } catch (Throwable error) {
            // Log the failure and hand it to the crash reporter
            String message = ExceptionUtils.describe("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            // Each Crashlytics call sits in its own try, so a failing reporter cannot throw out of
            // initViews.
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                // The message is submitted as a ReportTask on the event queue's dispatcher,
                // stamped with the milliseconds since the Crashlytics session started.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.eventQueue;
                queue.dispatcher.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }

            Preconditions.decode("");
            try {
                // The caught Throwable is reported on its own, after the message.
                FirebaseCrashlytics.getInstance().report(error);
            } catch (Throwable ignored) {
            }
        }

        // ViewSetupAction is the main action and ShowLoadedContentAction the second, with three
        // delays from remote config. Unlike DailyForecastClickHandler, the first delay is not
        // shortened by elapsed time.
        InterstitialHandler value = (InterstitialHandler) this.adManager.getValue();
        FragmentActivity activity = requireActivity();
        Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
        String adKey = Preconditions.decode("");
        ViewSetupAction setupAction = new ViewSetupAction(this);
        RemoteConfigManager config = FlagReader.INSTANCE;
        value.show(activity, adKey, setupAction, config.getLong(Preconditions.decode("")), config.getLong(Preconditions.decode("")), new ShowLoadedContentAction(this), config.getLong(Preconditions.decode("")));
    }

    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) this.adManager.getValue()).onDestroy();
        // Notify listeners when the list or the preference changed while this screen was open
        if (getViewModel().listChanged || this.initialVipState != AppPreferences.instance.isAutoLocation()) {
            MainNavigator navigator = MainNavigator.INSTANCE;
            NavigationLiveData channel = MainNavigator.events;
            // The observer is removed and NavigationEvent(3) posted only when something changed;
            // otherwise MainNavigator.events is left as it is.
            channel.removeObserver((androidx.lifecycle.Observer) this.lifecycleOwner.getValue());
            channel.post(new NavigationEvent(3));
        }
        this.bannerAd = null;
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container. The root is later cast to ConstraintLayout,
        // so the layout's root must be one.
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.co, container, false);
        // missingId is moved to each id just before its lookup. When a lookup returns null, the
        // nested ifs fall through holding the id of the first missing view, and that id names the
        // view in the exception.
        int missingId = R.id.b9;
        FrameLayout layout = (FrameLayout) ViewFinder.find(view, R.id.b9);
        if (layout != null) {
            missingId = R.id.f_;
            ImageView view1 = (ImageView) ViewFinder.find(view, R.id.f_);
            if (view1 != null) {
                missingId = R.id.jh;
                FloatingActionButton button = (FloatingActionButton) ViewFinder.find(view, R.id.jh);
                if (button != null) {
                    missingId = R.id.mc;
                    ImageView view2 = (ImageView) ViewFinder.find(view, R.id.mc);
                    if (view2 != null) {
                        missingId = R.id.o8;
                        LinearLayout layout1 = (LinearLayout) ViewFinder.find(view, R.id.o8);
                        if (layout1 != null) {
                            missingId = R.id.ob;
                            LinearLayout layout2 = (LinearLayout) ViewFinder.find(view, R.id.ob);
                            if (layout2 != null) {
                                missingId = R.id.rl;
                                NavigationBarView view3 = (NavigationBarView) ViewFinder.find(view, R.id.rl);
                                if (view3 != null) {
                                    missingId = R.id.t0;
                                    ProgressBar bar = (ProgressBar) ViewFinder.find(view, R.id.t0);
                                    if (bar != null) {
                                        missingId = R.id.tg;
                                        RecyclerView view4 = (RecyclerView) ViewFinder.find(view, R.id.tg);
                                        if (view4 != null) {
                                            // The root is cast only after the first nine lookups
                                            // succeed.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            missingId = R.id.wj;
                                            StatusBarView view5 = (StatusBarView) ViewFinder.find(view, R.id.wj);
                                            if (view5 != null) {
                                                missingId = R.id.wv;
                                                SwitchCompat compat = (SwitchCompat) ViewFinder.find(view, R.id.wv);
                                                if (compat != null) {
                                                    missingId = R.id.y6;
                                                    Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.y6);
                                                    if (toolbar != null) {
                                                        missingId = R.id.z_;
                                                        AndTextView view6 = (AndTextView) ViewFinder.find(view, R.id.z_);
                                                        if (view6 != null) {
                                                            missingId = R.id.zq;
                                                            AndTextView view7 = (AndTextView) ViewFinder.find(view, R.id.zq);
                                                            if (view7 != null) {
                                                                missingId = R.id.zx;
                                                                AndTextView view8 = (AndTextView) ViewFinder.find(view, R.id.zx);
                                                                if (view8 != null) {
                                                                    missingId = R.id.a0h;
                                                                    AndTextView view9 = (AndTextView) ViewFinder.find(view, R.id.a0h);
                                                                    if (view9 != null) {
                                                                        // The root goes first, then the found views; every
                                                                        // lookup above must have succeeded to get here.
                                                                        HomeBinding result = new HomeBinding(root, layout, view1, button, view2, layout1, layout2, view3, bar, view4, compat, toolbar, view6, view8, view9);
                                                                        Preconditions.decode("");
                                                                        return result;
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
        // Reached only when some lookup returned null. getResourceName turns missingId into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    /**
     * The first call creates or fetches the view model through the lazy wired in the constructor.
     */
    public final EditLocationsViewModel getViewModel() {
        return (EditLocationsViewModel) this.viewModel.getValue();
    }

    /**
     * Passes the holder to the ItemTouchHelper. With no helper set, it throws instead of ignoring
     * the drag.
     */
    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        Preconditions.decode("");
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = this.adapter;
        if (touchHelper != null) {
            touchHelper.startDrag(viewHolder);
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException(Preconditions.decode(""));
        throw null;
    }

    // Read by FinishOnClickListener so this class is initialized before the click is handled.
    public static final int HOME_FLAG = 0;
}

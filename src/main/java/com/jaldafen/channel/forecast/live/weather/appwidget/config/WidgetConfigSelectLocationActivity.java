/*
 * A widget configuration screen that stores which location a widget shows. The widget id is read
 * from the launching intent through a lazy value, and the LocationListViewModel is resolved lazily
 * through ViewModelStoreSupplier and ScopeViewModelSupplier on its first use in initViews.
 * initViews sets up the list, the current-location button and the add button, observes the view
 * model's locations into the adapter and starts loading them. When a location is chosen,
 * saveLocationAndFinish stores it against the widget id, returns the id as the result and asks
 * WidgetUpdater to redraw the widget.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget.config;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import app.base.CallbackDispatcher;
import app.base.CallbackObserver;
import app.scheduler.WidgetUpdater;
import app.ui.binding.LocationObserver;
import app.viewmodel.WidgetLocationErrorHandler;
import app.viewmodel.WidgetLocationLoader;
import app.viewmodel.LocationListViewModel;
import app.weather.ui.LocationListAdapter2;
import app.widget.permission.ActivityDialogClickListener;
import app.widget.permission.CheckChangeListener;
import app.widget.permission.DialogActionListener;
import app.widget.permission.LocationListSubmitter;
import app.widget.permission.LocationSelectedCallback;
import app.widget.permission.MenuKeyListener;
import app.widget.permission.MultiCallback;
import app.widget.permission.PermissionCheckAction;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import clicks.ClickBinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import kotlin.Lazy;

import checks.Preconditions;

/** Lets the user choose the location shown by the widget being configured. */
public final class WidgetConfigSelectLocationActivity extends BaseBindingActivity {

    /**
     * The widget id used when the intent carries none; initViews closes the screen when it sees
     * this value.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Holds the launcher for the multiple-permission request registered in onCreate.
     */
    public ActivityResultLauncher locationPickLauncher;
    /**
     * Launcher for a single-permission request, whose result goes to CallbackDispatcher.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Computed on the first getWidgetId call; later calls reuse the cached number.
     */
    public final Lazy widgetIdLazy;
    /**
     * Resolves the view model on the first getValue rather than at construction, because an
     * activity cannot request a ViewModel before it is attached.
     */
    public final ViewModelLazy viewModel;

    public WidgetConfigSelectLocationActivity() {
        // Reads the widget id from the launching intent
        final class WidgetIdProducer extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                Intent startIntent = WidgetConfigSelectLocationActivity.this.getIntent();
                // A null intent and a missing extra both give NO_SELECTION.
                return (Object) (startIntent != null
                        ? (Object) Integer.valueOf(startIntent.getIntExtra(Preconditions.decode(""), NO_SELECTION))
                        : (Object) NO_SELECTION);
            }

            WidgetIdProducer() {
                super(0);
            }
        }
        widgetIdLazy = (Lazy) LazyKt.lazy(new WidgetIdProducer());
        // The Koin scope is fetched now and captured by the factory supplier for later use.
        org.koin.core.scope.Scope scope = ViewFinder.getScope(this);
        ScopeViewModelSupplier factorySupplier = new ScopeViewModelSupplier(this, scope);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocationListViewModel.class),
                new ViewModelStoreSupplier(this),
                factorySupplier);
    }

    /**
     * Shows a two-button confirmation; onConfirm goes to the positive button's listener and
     * onCancel to the negative button's.
     */
    public static final void showConfirmDialog(WidgetConfigSelectLocationActivity activity, int titleRes,
            int messageRes, Function0 onConfirm, Function0 onCancel) {
        Objects.requireNonNull(activity);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(titleRes);
        builder.setMessage(messageRes);
        // Back presses and outside taps do not dismiss the dialog, and key events go to
        // MenuKeyListener.
        builder.setCancelable(false);
        builder.setOnKeyListener(MenuKeyListener.INSTANCE);
        builder.setPositiveButton(R.string.d, new ActivityDialogClickListener(activity, onConfirm));
        DialogActionListener cancelListener = new DialogActionListener(activity, onCancel, 0);
        builder.setNegativeButton(R.string.qr, cancelListener);
        // Buttons exist only after show(), so the recolouring must come after it; -1 is the
        // positive button and -2 the negative.
        AlertDialog dialog = builder.show();
        dialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.uf));
        dialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.vs));
    }

    /**
     * Forces the lazy read, so the intent is consulted at most once.
     */
    public final int getWidgetId() {
        return ((Number) this.widgetIdLazy.getValue()).intValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the activity is started, which is why
        // both launchers are registered here and not on demand.
        ActivityResultLauncher requestMultiplePermissions =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MultiCallback(this, 0));
        this.locationPickLauncher = (ActivityResultLauncher) requestMultiplePermissions;

        ActivityResultLauncher requestPermission =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 2));
        this.permissionLauncher = (ActivityResultLauncher) requestPermission;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; each required child is then looked up by id, and any missing
        // one aborts through throwMissingView.
        View container = getLayoutInflater().inflate(R.layout.am, null, false);

        // id follows the view being looked up so that the error can name it.
        int id = R.id.jh;
        FloatingActionButton fabAddLocation = (FloatingActionButton) ViewFinder.findChildViewById(container, R.id.jh);
        if (fabAddLocation == null) return throwMissingView(container, id);
        id = R.id.oa;
        final LinearLayout currentLocationButton = (LinearLayout) ViewFinder.findChildViewById(container, R.id.oa);
        if (currentLocationButton == null) return throwMissingView(container, id);
        id = R.id.rl;
        NavigationBarView navigationBarLayout = (NavigationBarView) ViewFinder.findChildViewById(container, R.id.rl);
        if (navigationBarLayout == null) return throwMissingView(container, id);
        id = R.id.tg;
        RecyclerView rvLocations = (RecyclerView) ViewFinder.findChildViewById(container, R.id.tg);
        if (rvLocations == null) return throwMissingView(container, id);
        ConstraintLayout root = (ConstraintLayout) container;

        id = R.id.wj;
        StatusBarView statusBarSpacer = (StatusBarView) ViewFinder.findChildViewById(container, R.id.wj);
        if (statusBarSpacer == null) return throwMissingView(container, id);
        id = R.id.y6;
        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(container, R.id.y6);
        if (toolbar == null) return throwMissingView(container, id);
        id = R.id.zm;
        AndTextView tvTitle = (AndTextView) ViewFinder.findChildViewById(container, R.id.zm);
        if (tvTitle == null) return throwMissingView(container, id);
        // Only five views go into the binding, but the status bar, navigation bar and title views
        // must still be present.
        LocationObserver obj = new LocationObserver(root, fabAddLocation, currentLocationButton, rvLocations, toolbar);

        return obj;
    }

    /** Throws for a required view that is missing from the inflated layout. */
    private static ViewBinding throwMissingView(View container, int missingId) {
        String resourceName = container.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        // With no widget id there is nothing to configure, so the screen closes before any view
        // setup.
        if (getWidgetId() == NO_SELECTION) {
            finish();
            return;
        }
        MaterialToolbar toolbar = ((LocationObserver) getBinding()).toolbar;
        setSupportActionBar(toolbar);

        Intent launchIntent = getIntent();
        // The OK result with the widget id is set straight away, so the host receives it even if
        // the screen is left without choosing; any other launch action closes the screen.
        if (launchIntent != null && Preconditions.areEqual(Preconditions.decode(""), launchIntent.getAction())) {
            setResult(-1, new Intent().putExtra(Preconditions.decode(""), getWidgetId()));
        } else {
            finish();
        }

        // Up navigation and the navigation icon are both removed, leaving no back arrow in the
        // toolbar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        ((LocationObserver) getBinding()).toolbar.setNavigationIcon(null);

        LocationListAdapter2 adapter = new LocationListAdapter2(this);
        ((LocationObserver) getBinding()).rvLocations.setAdapter(adapter);
        // Tapping a list entry is handled by LocationSelectedCallback.
        adapter.itemClickListener = new LocationSelectedCallback(this);

        LinearLayout currentLocationBtn = ((LocationObserver) getBinding()).currentLocationButton;
        Preconditions.checkNotNullExpressionValue(currentLocationBtn, Preconditions.decode(""));
        // The current-location button runs through PermissionCheckAction, and the add button below
        // through CheckChangeListener.
        ClickBinder.bind(currentLocationBtn, new PermissionCheckAction(this));

        FloatingActionButton fabAdd = ((LocationObserver) getBinding()).fabAddLocation;
        Preconditions.checkNotNullExpressionValue(fabAdd, Preconditions.decode(""));
        ClickBinder.bind(fabAdd, new CheckChangeListener(this));

        // The first read of viewModel, which creates or reuses the view model in this activity's
        // store.
        LocationListViewModel vm = (LocationListViewModel) viewModel.getValue();
        LiveData locationsLiveData = vm.locations;
        LocationListSubmitter observerFn = new LocationListSubmitter(adapter);
        // Observed with this activity as lifecycle owner, so each new list is passed to the
        // adapter only while the screen is started.
        locationsLiveData.observe(this, new CallbackObserver(observerFn, 1));

        LocationListViewModel vm2 = (LocationListViewModel) this.viewModel.getValue();
        Objects.requireNonNull(vm2);
        // Starts loading through the view model, passing a WidgetLocationLoader and a
        // WidgetLocationErrorHandler bound to it.
        vm2.launch(new WidgetLocationLoader(vm2, null), new WidgetLocationErrorHandler(vm2, null));
    }

    /**
     * The name is saved under this widget id before the update with code 2 is requested, so it is
     * in place when the update runs; the id then goes back as the OK result and the screen closes.
     */
    public final void saveLocationAndFinish(String selectedCityName) {
        AppPreferences.instance.saveCityName(getWidgetId(), selectedCityName);
        setResult(-1, new Intent().putExtra(Preconditions.decode(""), getWidgetId()));
        WidgetUpdater.INSTANCE.updateWidget(this, 2, getWidgetId());
        finish();
    }
}

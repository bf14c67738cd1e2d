/*
 * Shows a Google map centred on the location from the fragment arguments, with layer tabs and a
 * seek bar that steps through forecast frames drawn as tile overlays. initViews sets up the
 * toolbar, tabs and listeners and adds a map fragment; when that map is ready, onMapReady
 * positions the camera and calls loadRadar. loadRadar reuses a per-layer cache entry younger than
 * a minute, or fetches RadarTileModel data and caches it. loadFrames and showFrame turn the
 * selected series' times into overlays kept per frame index. startFrameAnimation and
 * startProgressTicker drive playback, and the three Rx subscriptions are released through
 * disposeSubscription, including in onStop.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.AdapterUtils;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.radar.RadarTileModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.R.IdResources;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.avi.AVLoadingIndicatorView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.zac;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;
import app.ads.DateHelper;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.dialog.ForecastDialogFragment;
import app.location.TileUrlProvider;
import app.ui.FragmentHelper;
import app.ui.ThemeState;
import app.ui.binding.ForecastBinding3;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.DispatchingConsumer;
import app.viewmodel.LocationViewModel;
import app.weather.LayoutInflaterUtils;
import app.weather.repository.ApiHolder;
import app.weather.ui.DualModeComparator;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import logging.AppLog;
import storage.PreferenceStore;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableIntervalRange;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import app.weather.ui2.FragmentViewModelLazyKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Most methods dereference this.binding after checkNotNull, so they may only run while the
 * fragment's view exists; the fragment is also the callback passed to getMapAsync.
 */
public final class RadarMapFragment extends BaseFragment<ForecastBinding3> implements OnMapReadyCallback {
  public static final int DEFAULT_PROGRESS = 0;

  /**
   * Lazy over LegendLabelIds holding the tab title string resource ids, not frame times; it is
   * read through getTimestampList.
   */
  public final Lazy timestampList$delegate;
  /**
   * The layer key used to look up radarCache, loadingFlags and the series in getSelectedSeries;
   * onMapReady loads radar for this key.
   */
  public String currentLayerKey;
  /**
   * The six layer keys; getSelectedSeries maps each one to one forecast of the model's seriesInfo,
   * and LayerKeysFactory lists them in the order U, V, X, S, T, W.
   */
  public final String layerKeyU;
  public final String layerKeyV;
  public final String layerKeyX;
  public final String layerKeyS;
  public final String layerKeyT;
  public final String layerKeyW;
  public final Lazy layerKeys$delegate;
  /**
   * Starts true in the constructor, but initViews overwrites it with the locale check; while true,
   * loadFrames skips the pass that creates every frame and initViews observes the metric setting.
   */
  public boolean isCountryAllowed;
  /**
   * Playback flag read by loadRadar, showFrame, loadFrames and startFrameAnimation callers;
   * stopRadar clears it.
   */
  public boolean isAnimating;
  /**
   * Set by checkPlayServices; loadRadar returns at once while it is false, so no radar request or
   * frame work happens without Play services.
   */
  public boolean playServicesAvailable;
  public final Lazy supportedCountries$delegate;
  /**
   * Sorted frame times in seconds, cached by getTimestamps once a non-empty series list is found;
   * showFrame indexes into this field directly for the time label.
   */
  public List<Integer> timestamps;
  public LocationObject location;
  public GoogleMap googleMap;
  public TileOverlay currentOverlay;
  /**
   * Starts at 1, and loadFrames and startFrameAnimation assign it only from non-empty lists, which
   * keeps the modulo in ProgressTicker away from zero.
   */
  public int frameCount;
  /**
   * Copied from the stored preference in onMapReady, where it chooses the map type.
   */
  public boolean isSatelliteMode;
  /**
   * Maps a layer key to a Pair of RadarTileModel and fetch time in milliseconds; loadRadar treats
   * an entry as fresh for 60 000 ms.
   */
  public final LinkedHashMap radarCache;
  /**
   * Maps a layer key to Boolean, set true in loadRadar just before a request for that key; onStop
   * reads the current key's flag to decide whether to hide the loading views.
   */
  public LinkedHashMap loadingFlags;
  /**
   * Maps a frame index to a TileOverlay already added to the map, so showFrame reuses overlays and
   * startFrameAnimation measures loading progress by its size.
   */
  public final LinkedHashMap tileOverlays;
  /**
   * progressTimer is the 850 ms playback ticker, animationSubscription the 200 ms frame-loading
   * sequence, and radarSubscription the network request; disposeSubscription nulls whichever field
   * matches.
   */
  public LambdaObserver progressTimer;
  public LambdaObserver animationSubscription;
  public LambdaObserver radarSubscription;
  /**
   * The listener lazies hand out one instance each, so initViews and onDestroyView add and remove
   * the same tab listener object.
   */
  public final Lazy tabSelectedListener$delegate;
  /**
   * Resolved on first getValue, which happens in loadRadar after Play services are confirmed.
   */
  public final ViewModelLazy viewModel$delegate;
  public final Lazy playbackListener$delegate;
  public final Lazy seekBarListener$delegate;

  /**
   * Only builds the view-model lazy, sets defaults and registers lazies with empty maps; no view
   * or map work happens until initViews and onMapReady.
   */
  public RadarMapFragment() {
    OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
    Scope scope = ViewFinder.scopeOf(this);
    ViewModelFactory factory = new ViewModelFactory(ownerProvider, scope);
    // The store comes from ViewModelStoreProvider and the factory from ViewModelFactory, and both
    // resolve this fragment through ownerProvider, so the view model lives in this fragment's
    // store.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(LocationViewModel.class),
      new ViewModelStoreProvider(ownerProvider),
      factory
    );
    this.isCountryAllowed = true;
    this.timestampList$delegate = (Lazy) LazyKt.lazy(LegendLabelIds.INSTANCE);
    this.currentLayerKey = Preconditions.resolve("");
    this.layerKeyU = Preconditions.resolve("");
    this.layerKeyV = Preconditions.resolve("");
    this.layerKeyX = Preconditions.resolve("");
    this.layerKeyS = Preconditions.resolve("");
    this.layerKeyT = Preconditions.resolve("");
    this.layerKeyW = Preconditions.resolve("");
    // Reads the six key fields only when the lazy is first evaluated; they are final and assigned
    // above, so the list it builds does not change.
    final class LayerKeysFactory extends LambdaBase implements Function0 {
      @Override
      public final Object invoke() {
        String[] keys = new String[6];
        RadarMapFragment fragment = RadarMapFragment.this;
        keys[0] = fragment.layerKeyU;
        keys[1] = fragment.layerKeyV;
        keys[2] = fragment.layerKeyX;
        keys[3] = fragment.layerKeyS;
        keys[4] = fragment.layerKeyT;
        keys[5] = fragment.layerKeyW;
        return CollectionsKt.listOf(keys);
      }

      LayerKeysFactory() {
        super(0);
      }
    }
    this.layerKeys$delegate = (Lazy) LazyKt.lazy(new LayerKeysFactory());
    // Read only in initViews, where the upper-cased locale country is looked up in it.
    this.supportedCountries$delegate = (Lazy) LazyKt.lazy(CountryCodesProvider.INSTANCE);
    this.frameCount = 1;
    this.radarCache = new LinkedHashMap<>();
    this.loadingFlags = new LinkedHashMap<>();
    this.tileOverlays = new LinkedHashMap<>();
    final class TabListenerFactory extends LambdaBase implements Function0 {
      TabListenerFactory() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new TabSelectionHandler(RadarMapFragment.this);
      }
    }
    this.tabSelectedListener$delegate = (Lazy) LazyKt.lazy(new TabListenerFactory());
    final class PlaybackListenerFactory extends LambdaBase implements Function0 {
      PlaybackListenerFactory() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new ToolbarMenuClickListener(RadarMapFragment.this);
      }
    }
    this.playbackListener$delegate = (Lazy) LazyKt.lazy(new PlaybackListenerFactory());
    final class SeekBarListenerFactory extends LambdaBase implements Function0 {
      SeekBarListenerFactory() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new SeekBarListener(RadarMapFragment.this);
      }
    }
    this.seekBarListener$delegate = (Lazy) LazyKt.lazy(new SeekBarListenerFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The LocationObject comes from the fragment arguments and may be null; the title, getLatitude
    // and getLongitude fall back to empty text or 0.0 in that case.
    this.location = (LocationObject) FragmentHelper.INSTANCE.getParcelableArgument(this);
  }

  @Override
  public final String getPageName() {
    return Preconditions.resolve("");
  }

  /**
   * Builds the toolbar, back handling, layer tabs, map fragment and control listeners in order;
   * the tab selection listener is attached only after the tabs exist.
   */
  @Override
  public final void initViews(View view) {
    Preconditions.checkParameter(view, Preconditions.resolve(""));
    ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    TextView titleView = viewBinding.titleText;
    LocationObject locationObject = this.location;
    String cityName;
    // With no location, or a location whose city is null, the title becomes empty text.
    if (locationObject == null || (cityName = locationObject.city) == null) {
      cityName = "";
    }
    titleView.setText(cityName);
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.toolbar.setTitle("");
    // The toolbar becomes the support action bar only when getHostActivity returns an
    // AppCompatActivity.
    AppCompatActivity hostActivity = this.getHostActivity();
    if (hostActivity != null) {
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      hostActivity.setSupportActionBar(viewBinding.toolbar);
    }

    boolean countryAllowed = false;
    AppCompatActivity currentHost = this.getHostActivity();
    // With an action bar, the toolbar's navigation icon handles back; without one, the separate
    // back button is shown (0 is View.VISIBLE) and bound to RefreshAction instead.
    ActionBar actionBar = currentHost != null ? currentHost.getSupportActionBar() : null;
    if (actionBar != null) {
      AppCompatActivity host = this.getHostActivity();
      if (host != null) {
        ActionBar bar = host.getSupportActionBar();
        if (bar != null) {
          bar.setDisplayHomeAsUpEnabled(true);
        }
      }

      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener2(this, 0));
    } else {
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.backButton.setVisibility(0);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      ImageView backButton = viewBinding.backButton;
      Preconditions.checkExpression(backButton, Preconditions.resolve(""));
      ClickBinder.bind(backButton, new RefreshAction(this));
    }

    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    View backgroundView = viewBinding.backgroundView;
    backgroundView.setBackgroundResource(ThemeState.getThemeColorRes());
    // Shows the first label id as the layer title; an empty label list leaves the text as the
    // layout set it.
    Number firstTitle = (Integer) CollectionsKt.firstOrNull(this.getTimestampList());
    if (firstTitle != null) {
      int titleRes = firstTitle.intValue();
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.layerTitleText.setText(titleRes);
    }

    // Runs before the map is requested, so playServicesAvailable is already set when onMapReady
    // calls loadRadar.
    this.checkPlayServices();

    // Initialize the map fragment and add it to the container
    SupportMapFragment mapFragment = SupportMapFragment.newInstance();
    Preconditions.checkExpression(mapFragment, Preconditions.resolve(""));
    // This fragment's onMapReady receives the map once it is ready; the map fragment replaces the
    // pd container through the child manager, so it follows this fragment's lifecycle.
    mapFragment.getMapAsync(this);
    FragmentManager childFragmentManager = this.getChildFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
    transaction.replace(IdResources.pd, mapFragment);
    transaction.commit();
    AppPreferences preferences = AppPreferences.instance;
    // The country check only runs when the imperial preference is off and isOnline returns true;
    // otherwise countryAllowed stays false.
    if (!preferences.isImperial() && this.isOnline() && (this.isOnline() && !preferences.isImperial())) {
      String country = Locale.getDefault().getCountry();
      if (!TextUtils.isEmpty(country)) {
        List supportedCountries = (List) this.supportedCountries$delegate.getValue();
        Preconditions.checkExpression(country, Preconditions.resolve(""));
        // Upper-casing with Locale.ROOT keeps the result independent of the device language rules,
        // for example "de" becomes "DE" before the contains check.
        String upperCountry = country.toUpperCase(Locale.ROOT);
        Preconditions.checkExpression(upperCountry, Preconditions.resolve(""));
        if (supportedCountries.contains(upperCountry)) {
          countryAllowed = true;
        }
      }
    }

    this.isCountryAllowed = countryAllowed;
    // Adds one tab per label id; only the tab added while getTabCount is still 0 is selected, so
    // exactly the first tab starts selected.
    for (Number titleId : this.getTimestampList()) {
      int titleRes = titleId.intValue();
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      TabLayout tabs = viewBinding.layerTabs;
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      TabLayout.Tab tab = viewBinding.layerTabs.newTab();
      View tabParent = tab.parent;
      // A tab whose parent view is null has no resources to load its text from, so it is rejected
      // with an exception.
      if (tabParent == null) {
        throw new IllegalArgumentException("");
      }

      tab.setText(tabParent.getResources().getText(titleRes));
      tabs.addTab(tab, tabs.getTabCount() == 0);
    }

    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    // Attached after the tabs are added, so selecting the first tab during setup does not reach
    // TabSelectionHandler.
    viewBinding.layerTabs.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) this.tabSelectedListener$delegate.getValue());
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    ImageView playButton = viewBinding.playButton;
    Preconditions.checkExpression(playButton, Preconditions.resolve(""));
    ClickBinder.bind(playButton, new RefreshToggleAction(this));
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.timelineSeekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this.seekBarListener$delegate.getValue());
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    ImageView menuButton = viewBinding.menuButton;
    Preconditions.checkExpression(menuButton, Preconditions.resolve(""));
    ClickBinder.bind(menuButton, new ShowMenuAction(this));
    // The metric preference is observed only in the allowed-country case; the observer is bound to
    // the view lifecycle owner, so it stops when the view is destroyed.
    if (this.isCountryAllowed) {
      LiveData data = AppPreferences.instance.getMetricLiveData();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      ClearFlagHandler handler = new ClearFlagHandler(this);
      data.observe(viewLifecycleOwner, new FragmentResultObserver(handler, 1));
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Rechecks availability on every resume, so the error text and the hidden controls update if
    // the state changed while paused, for example after the prompt from
    // makeGooglePlayServicesAvailable.
    this.checkPlayServices();
  }

  /**
   * Ends playback, frame loading and any pending radar request whenever the fragment stops; a new
   * request only starts when loadRadar is called again.
   */
  @Override
  public final void onStop() {
    super.onStop();
    this.disposeSubscription(this.animationSubscription);
    this.disposeSubscription(this.progressTimer);
    this.disposeSubscription(this.radarSubscription);

    // Hide loading if we are currently stopping the layer we were loading
    if (Preconditions.areEqual(this.loadingFlags.get(this.currentLayerKey), Boolean.TRUE)) {
      this.setLoadingVisible(false);
    }

    // Clears the current key's flag unconditionally, since its request was just disposed and would
    // otherwise still count as loading.
    this.loadingFlags.put(this.currentLayerKey, Boolean.FALSE);
  }

  /**
   * Removes the map container's children and both listeners, and clears the map before super,
   * while binding is still set.
   */
  @Override
  public final void onDestroyView() {
    ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.mapContainer.removeAllViews();
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.layerTabs.removeOnTabSelectedListener((TabLayout.OnTabSelectedListener) this.tabSelectedListener$delegate.getValue());
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.timelineSeekBar.setOnSeekBarChangeListener(null);
    GoogleMap map = this.googleMap;
    if (map != null) {
      map.clear();
    }

    super.onDestroyView();
  }

  /**
   * Status 0 is ConnectionResult.SUCCESS: the error text is hidden (8 is View.GONE) and the menu
   * and controls are shown. Any other status hides them, asks the library to resolve the problem
   * and shows a message derived from the status code.
   */
  public final void checkPlayServices() {
    int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.requireContext());
    if (availability == 0) {
      this.playServicesAvailable = true;
      AppLog.log("", "", "");
      ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.errorText.setVisibility(8);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      View menuButton = viewBinding.menuButton;
      Preconditions.checkExpression(menuButton, Preconditions.resolve(""));
      menuButton.setVisibility(0);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      View controlsPanel = viewBinding.controlsPanel;
      Preconditions.checkExpression(controlsPanel, Preconditions.resolve(""));
      controlsPanel.setVisibility(0);
    } else {
      this.playServicesAvailable = false;
      GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this.requireActivity());
      String errorMessage = zac.zad(this.requireContext(), availability);
      Preconditions.checkExpression(errorMessage, Preconditions.resolve(""));
      ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.errorText.setText(errorMessage);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.errorText.setVisibility(0);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      View menuButton = viewBinding.menuButton;
      Preconditions.checkExpression(menuButton, Preconditions.resolve(""));
      menuButton.setVisibility(8);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      View controlsPanel = viewBinding.controlsPanel;
      Preconditions.checkExpression(controlsPanel, Preconditions.resolve(""));
      controlsPanel.setVisibility(8);
    }
  }

  /**
   * layerKey is the layer to fetch and cache; loadingKey, when non-empty, has its loading flag
   * cleared first. Any earlier request is disposed, so at most one radarSubscription is live.
   */
  public final void loadRadar(final String layerKey, String loadingKey) {
    if (!this.playServicesAvailable) {
      return;
    }

    this.disposeSubscription(this.radarSubscription);
    if (!TextUtils.isEmpty(loadingKey)) {
      Map flags = this.loadingFlags;
      Preconditions.checkNotNull(loadingKey);
      flags.put(loadingKey, Boolean.FALSE);
    }

    // Cached radar data stays fresh for one minute
    boolean cached;
    // Freshness is judged on currentLayerKey's entry; for example, an entry stored at 1 000 000 ms
    // is reused while now is below 1 060 000 ms (59 999 < 60 000) and refetched from then on.
    if (this.radarCache.containsKey(this.currentLayerKey)) {
      long now = System.currentTimeMillis();
      Pair entry = (Pair) this.radarCache.get(this.currentLayerKey);
      // A null entry counts as fetch time 0, so with a real clock now − 0 is far above 60 000 and
      // the data is treated as stale.
      cached = now - (entry != null ? ((Number) entry.getSecond()).longValue() : 0L) < 60000L;
    } else {
      cached = false;
    }

    // Cache hit: frames are rebuilt from cached data and playback resumes if it was running,
    // without any network call.
    if (cached) {
      this.loadFrames(false);
      if (this.isAnimating) {
        this.startFrameAnimation();
      }

      this.setLoadingVisible(false);
      return;
    }

    // Marks layerKey as loading and shows the loading views before subscribing;
    // EventContextCheckCallback, built with this fragment and layerKey, is the observer's
    // completion action.
    this.loadingFlags.put(layerKey, Boolean.TRUE);
    this.setLoadingVisible(true);
    LocationViewModel viewModel = (LocationViewModel) this.viewModel$delegate.getValue();
    Objects.requireNonNull(viewModel);
    Preconditions.checkParameter(layerKey, Preconditions.resolve(""));
    ApiHolder repository = viewModel.repository;
    Objects.requireNonNull(repository);
    Preconditions.resolve("");
    // The request subscribes on the io scheduler and delivers on the main thread, so the handlers
    // below run on the same thread as the rest of the fragment's state changes.
    Observable request = repository.api.getRadarTiles(layerKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    // Used as the ObservableDoFinally action below, so it runs once the request completes, fails
    // or is disposed.
    CrashReportingHook subscribeHook = new CrashReportingHook(this);
    // Captures layerKey, so a result is cached under the key that was requested even if
    // currentLayerKey differs by the time it arrives.
    final class RadarResultHandler extends LambdaBase implements Function1 {
      @Override
      public final Object invoke(Object value) {
        RadarTileModel model = (RadarTileModel) value;
        // Stores the model with the current time in milliseconds; the freshness check above
        // compares against this time.
        RadarMapFragment.this.radarCache.put(layerKey, new Pair<>(model, System.currentTimeMillis()));
        return Unit.INSTANCE;
      }

      RadarResultHandler() {
        super(1);
      }
    }
    RadarResultHandler resultHandler = new RadarResultHandler();
    DispatchingConsumer onSuccess = new DispatchingConsumer(resultHandler, 1);
    // Errors go to IgnoreErrorAction, which discards them, so a failed request stores nothing in
    // radarCache.
    IgnoreErrorAction ignoreError = IgnoreErrorAction.INSTANCE;
    ConsumerPredicateAdapter onError = new ConsumerPredicateAdapter(ignoreError, 0);
    EventContextCheckCallback onComplete = new EventContextCheckCallback(this, layerKey);
    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, onComplete, Functions.emptyConsumer());
    Objects.requireNonNull(observer, "");
    // Follows RxJava's subscribe contract: NullPointerExceptions propagate as they are, fatal
    // errors are rethrown, and any other throwable goes to RxJavaPlugins and is rethrown wrapped
    // in a NullPointerException.
    try {
      new ObservableDoFinally<>(request, subscribeHook).subscribeWith(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      RxJavaPlugins.onError(e);
      NullPointerException wrapped = new NullPointerException("");
      wrapped.initCause(e);
      throw wrapped;
    }

    // Kept so that the next loadRadar, onStop or disposeSubscription call can cancel this request.
    this.radarSubscription = observer;
  }

  /**
   * Clears isAnimating, hides the loading views, resets the play icon and disposes both playback
   * subscriptions; cached data and existing overlays are kept.
   */
  public final void stopRadar() {
    this.isAnimating = false;
    this.setLoadingVisible(false);
    ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    viewBinding.playButton.setImageResource(R.drawable.ks);
    this.disposeSubscription(this.animationSubscription);
    this.disposeSubscription(this.progressTimer);
  }

  /**
   * Shows the dialog through the child fragment manager, so it belongs to this fragment rather
   * than the host activity.
   */
  public final void showForecastDialog() {
    ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.companion;
    FragmentManager childFragmentManager = this.getChildFragmentManager();
    Preconditions.checkExpression(childFragmentManager, Preconditions.resolve(""));
    ForecastDialogFragment.Launcher.show(launcher, childFragmentManager, 8);
  }

  /**
   * Reads only AdManager: true when ads are allowed and either app-open or interstitial ads are
   * enabled; no network state is checked.
   */
  public final boolean isOnline() {
    AdManager adManager = AdManager.INSTANCE;
    return adManager.isAdsAllowed() && (adManager.isAppOpenEnabled() || adManager.isInterstitialEnabled());
  }

  /**
   * Stores the map, adds a marker at the location, applies the map type from preferences, disables
   * the map toolbar, zooms to level 6 and then requests radar for the current layer.
   */
  @Override
  public final void onMapReady(GoogleMap map) {
    Preconditions.checkParameter(map, Preconditions.resolve(""));
    this.googleMap = map;
    LatLng position = new LatLng(this.getLatitude(), this.getLongitude());
    map.addMarker(new MarkerOptions().position(position).title(this.getString(R.string.nm)));
    map.moveCamera(CameraUpdateFactory.newLatLng(position));
    // setPadding takes left, top, right and bottom in pixels; 36 px at the bottom shifts the map's
    // controls and camera centre up.
    map.setPadding(0, 0, 0, 36);
    // Called before keyRegionSetting is read from PreferenceStore on the next line.
    AppPreferences.instance.ensureMigrated(null);
    boolean satelliteMode = this.isSatelliteMode = PreferenceStore.instance.getBoolean(AppPreferences.keyRegionSetting, false);
    GoogleMap currentMap = this.googleMap;
    if (currentMap != null) {
      // GoogleMap map type 1 is MAP_TYPE_NORMAL and 4 is MAP_TYPE_HYBRID; a true preference
      // selects normal, false selects hybrid.
      currentMap.setMapType(satelliteMode ? 1 : 4);
    }

    currentMap = this.googleMap;
    UiSettings uiSettings;
    if (currentMap != null) {
      uiSettings = currentMap.getUiSettings();
    } else {
      uiSettings = null;
    }

    if (uiSettings != null) {
      uiSettings.setMapToolbarEnabled(false);
    }

    currentMap = this.googleMap;
    if (currentMap != null) {
      // Re-centres on the same position with zoom 6; the earlier newLatLng move only set the
      // position.
      currentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.getLatitude(), this.getLongitude()), 6.0F));
    }

    // A null loadingKey means no other key's loading flag is cleared before the request.
    this.loadRadar(this.currentLayerKey, null);
  }

  /**
   * Parses the location's name field as a double; a missing location, null text or unparsable text
   * all give 0.0, for example "48.85" gives 48.85 and "abc" gives 0.0.
   */
  public final double getLatitude() {
    LocationObject locationObject = this.location;
    if (locationObject != null) {
      String latitudeText = locationObject.name;
      if (latitudeText != null) {
        Double latitude = StringsKt.toDoubleOrNull(latitudeText);
        if (latitude != null) {
          return latitude;
        }
      }
    }

    return 0.0;
  }

  /**
   * Same parsing as getLatitude, but applied to the location's country field.
   */
  public final double getLongitude() {
    LocationObject locationObject = this.location;
    if (locationObject != null) {
      String longitudeText = locationObject.country;
      if (longitudeText != null) {
        Double longitude = StringsKt.toDoubleOrNull(longitudeText);
        if (longitude != null) {
          return longitude;
        }
      }
    }

    return 0.0;
  }

  /**
   * Tries, in order, the cached non-empty timestamps, then the selected series' frame times
   * (sorted in place and cached), then a one-element fallback. The result is never empty, and the
   * fallback is not cached, so a later call retries the series.
   */
  public final List<Integer> getTimestamps() {
    Collection cachedTimestamps = this.timestamps;
    if (cachedTimestamps != null) {
      Preconditions.checkNotNull(cachedTimestamps);
      if (!cachedTimestamps.isEmpty()) {
        List<Integer> result = this.timestamps;
        Preconditions.checkNotNull(result);
        return result;
      }
    }

    RadarTileModel.SeriesInfoBean.ForecastBean.SeriesBean series = this.getSelectedSeries();
    if (series == null) {
      // No series: for example, a latest slot of 1 800 000 000 s yields [1 800 000 900], one frame
      // 900 seconds ahead; the (int) cast keeps only the low 32 bits of the long.
      List fallback = Collections.singletonList((int) this.getLatestTimestamp() + 900);
      Preconditions.checkExpression(fallback, Preconditions.resolve(""));
      return fallback;
    }

    List frameTimes = series.frameTimes;
    if (frameTimes != null && !frameTimes.isEmpty()) {
      // Sorts the model's own list in place with TimestampComparator wrapped in
      // DualModeComparator, then caches that same list object.
      Collections.sort(frameTimes, new DualModeComparator(TimestampComparator.INSTANCE, 1));
      this.timestamps = frameTimes;
      return frameTimes;
    }

    // The series exists but has no frame times, so the same 900-second-ahead fallback is used.
    List fallback = Collections.singletonList((int) this.getLatestTimestamp() + 900);
    Preconditions.checkExpression(fallback, Preconditions.resolve(""));
    return fallback;
  }

  /**
   * Looks up the current layer's cached model, picks the forecast that matches the layer key and
   * returns its first series; a missing entry, an unknown key or a null or empty series list gives
   * null.
   */
  public final RadarTileModel.SeriesInfoBean.ForecastBean.SeriesBean getSelectedSeries() {
    boolean containsKey = this.radarCache.containsKey(this.currentLayerKey);
    RadarTileModel.SeriesInfoBean.ForecastBean.SeriesBean selected = null;
    if (!containsKey) {
      return null;
    }

    Pair entry = (Pair) this.radarCache.get(this.currentLayerKey);
    if (entry != null) {
      RadarTileModel model = (RadarTileModel) entry.getFirst();
      if (model != null) {
        String layerKey = this.currentLayerKey;
        RadarTileModel.SeriesInfoBean.ForecastBean forecast;
        // Each key selects one forecast: X wind speed, T dewpoint, V temperature, U radar, W UV, S
        // clouds; the keys are compared in that order, so if two keys are equal the earlier branch
        // wins.
        if (Preconditions.areEqual(layerKey, this.layerKeyX)) {
          forecast = model.seriesInfo.windSpeedForecast;
        } else if (Preconditions.areEqual(layerKey, this.layerKeyT)) {
          forecast = model.seriesInfo.dewpointForecast;
        } else if (Preconditions.areEqual(layerKey, this.layerKeyV)) {
          forecast = model.seriesInfo.tempForecast;
        } else if (Preconditions.areEqual(layerKey, this.layerKeyU)) {
          forecast = model.seriesInfo.radarForecast;
        } else if (Preconditions.areEqual(layerKey, this.layerKeyW)) {
          forecast = model.seriesInfo.uvForecast;
        } else if (Preconditions.areEqual(layerKey, this.layerKeyS)) {
          forecast = model.seriesInfo.cloudsForecast;
        } else {
          forecast = null;
        }

        if (forecast != null) {
          List<RadarTileModel.SeriesInfoBean.ForecastBean.SeriesBean> seriesList = forecast.series;
          if (seriesList != null) {
            selected = CollectionsKt.firstOrNull(seriesList);
          }
        }
      }
    }

    return selected;
  }

  /**
   * Uses the selected series' timestamp when a series exists; otherwise falls back to the current
   * 900-second slot.
   */
  public final long getLatestTimestamp() {
    RadarTileModel.SeriesInfoBean.ForecastBean.SeriesBean series = this.getSelectedSeries();
    if (series != null) {
      return series.timestamp;
    }

    // Current time in seconds, rounded down to a 15-minute slot
    long seconds = System.currentTimeMillis() / 1000;
    // For example, 1 000 000 123 % 900 = 223, which gives 999 999 900.
    return seconds - seconds % 900;
  }

  /**
   * Updates the time label for frameIndex, hides the previous overlay, reuses or creates the
   * overlay for that index, then sets its transparency from the playback state.
   */
  public final void showFrame(int frameIndex) {
    List<Integer> frames = this.timestamps;
    TileOverlay overlay = null;
    // The label is only updated when timestamps is cached and longer than frameIndex; the overlay
    // steps below still run even when it is not.
    if (frames != null && frames.size() > frameIndex) {
      List<Integer> frameList = this.timestamps;
      Preconditions.checkNotNull(frameList);
      Integer frameTime = CollectionsKt.getOrNull(frameList, frameIndex);
      // Frame times are seconds; the int is multiplied by a long literal, so 1 000 000 800 becomes
      // 1 000 000 800 000 ms without overflowing int.
      long millis = (frameTime != null ? frameTime.intValue() : 0) * 1000L;
      ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      TextView timeText = viewBinding.timeText;
      Locale locale = Locale.getDefault();
      String format = Preconditions.resolve("");
      Object[] args = new Object[2];
      DateHelper dateHelper = DateHelper.INSTANCE;
      args[0] = dateHelper.getDayOfWeekName(millis, null);
      dateHelper.getFormat().setTimeZone(TimeZone.getDefault());
      String formattedTime;
      timeFormat:
      {
        // Time format 0 tries the resolved pattern first; if applying or formatting it throws, the
        // code falls through to patternShort, and every other setting goes straight to
        // patternShort.
        if (AppPreferences.instance.getTimeFormat() == 0) {
          try {
            dateHelper.getFormat().applyLocalizedPattern(Preconditions.resolve(""));
            formattedTime = dateHelper.getFormat().format(Long.valueOf(millis));
            Preconditions.checkExpression(formattedTime, Preconditions.resolve(""));
            break timeFormat;
          } catch (Exception ignored) {
          }
        }

        dateHelper.getFormat().applyLocalizedPattern(DateHelper.patternShort);
        formattedTime = dateHelper.getFormat().format(Long.valueOf(millis));
        Preconditions.checkExpression(formattedTime, Preconditions.resolve(""));
      }
      args[1] = formattedTime;
      // The format receives two arguments: the day-of-week name for millis and the formatted time.
      String text = String.format(locale, format, Arrays.copyOf(args, 2));
      Preconditions.checkExpression(text, Preconditions.resolve(""));
      timeText.setText(text);
    }

    TileOverlay previousOverlay = this.currentOverlay;
    if (previousOverlay != null) {
      // Transparency 1.0 makes the previous overlay fully invisible while leaving it on the map,
      // so it can be reused from tileOverlays.
      previousOverlay.setTransparency(1.0F);
      Preconditions.resolve("");
      Preconditions.resolve("");
      Preconditions.resolve("");
    }

    // A new overlay is created only when a map exists and this index has none; TileUrlProvider
    // receives the index, the full frame list, the latest timestamp and the layer key.
    if (this.googleMap != null && !this.tileOverlays.containsKey(frameIndex)) {
      GoogleMap map = this.googleMap;
      if (map != null) {
        overlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(new TileUrlProvider(
          frameIndex,
          this.getTimestamps(),
          (int) this.getLatestTimestamp(),
          this.currentLayerKey
        )));
      }

      this.currentOverlay = overlay;
      if (overlay != null) {
        this.tileOverlays.put(frameIndex, overlay);
      }
    } else {
      // Reuses the stored overlay; when nothing is stored for the index, currentOverlay becomes
      // null and the transparency steps below are skipped.
      this.currentOverlay = (TileOverlay) this.tileOverlays.get(frameIndex);
    }

    // While an undisposed animation subscription exists and isAnimating is set, the current
    // overlay is hidden at 1.0; otherwise it is shown at half transparency, 0.5.
    if (this.currentOverlay != null) {
      LambdaObserver animation = this.animationSubscription;
      if (animation != null && !animation.isDisposed() && this.isAnimating) {
        TileOverlay shownOverlay = this.currentOverlay;
        if (shownOverlay != null) {
          shownOverlay.setTransparency(1.0F);
        }

        AppLog.log("", "", "");
      } else {
        TileOverlay shownOverlay = this.currentOverlay;
        if (shownOverlay != null) {
          shownOverlay.setTransparency(0.5F);
        }

        AppLog.log("", "", "");
      }
    }

    // During live playback, frame 0's overlay is set to 0.5 after the current frame's overlay has
    // been handled.
    if (this.isAnimating) {
      LambdaObserver animation = this.animationSubscription;
      if (animation != null && !animation.isDisposed()) {
        TileOverlay firstOverlay = (TileOverlay) this.tileOverlays.get(0);
        if (firstOverlay != null) {
          firstOverlay.setTransparency(0.5F);
        }

        AppLog.log("", "", "");
      }
    }
  }

  /**
   * Sets the seek bar range to the frame count and its position to 0 (for example, 12 frames give
   * positions 0 to 11), then shows frames and hides the loading views.
   */
  public final void loadFrames(boolean forceLoadAllFrames) {
    List<Integer> frames = this.getTimestamps();
    if (!frames.isEmpty()) {
      this.frameCount = frames.size();
      ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.timelineSeekBar.setMax(this.frameCount - 1);
      viewBinding = (ForecastBinding3) this.binding;
      Preconditions.checkNotNull(viewBinding);
      viewBinding.timelineSeekBar.setProgress(0);
      // With the country gate off, playback stopped and forceLoadAllFrames set, every overlay is
      // created in turn, each call hiding the previous one, then frame 0 is shown again from the
      // stored overlays.
      if (!this.isCountryAllowed && !this.isAnimating && forceLoadAllFrames) {
        int count = this.frameCount;
        for (int index = 0; index < count; index++) {
          this.showFrame(index);
        }

        this.showFrame(0);
        new StringBuilder().append(Preconditions.resolve("")).append(forceLoadAllFrames);
        Preconditions.resolve("");
        Preconditions.resolve("");
        this.setLoadingVisible(false);
        new StringBuilder().append(Preconditions.resolve("")).append(this.frameCount);
        Preconditions.resolve("");
        Preconditions.resolve("");
      } else {
        // Otherwise only frame 0 is shown, and its overlay is created on demand.
        this.showFrame(0);
        this.setLoadingVisible(false);
      }
    }
  }

  /**
   * Does nothing with one frame or fewer. If every frame already has an overlay it starts the
   * ticker directly; otherwise it emits the missing indices 200 ms apart and moves the seek bar to
   * each one.
   */
  public final void startFrameAnimation() {
    List<Integer> frames = this.getTimestamps();
    if (frames.size() > 1) {
      this.frameCount = frames.size();
      int loadedCount = this.tileOverlays.size();
      if (loadedCount == this.frameCount) {
        this.startProgressTicker();
        return;
      }

      this.setLoadingVisible(true);
      this.disposeSubscription(this.animationSubscription);
      // Loading resumes after the overlays already counted: for example, 3 of 10 frames loaded
      // gives start 3, count 7 and end 3 + 7 − 1 = 9.
      long start = loadedCount;
      long count = this.frameCount - loadedCount;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler scheduler = Schedulers.computation();
      // A negative count arises when tileOverlays holds more entries than there are frames, and it
      // is rejected here.
      if (count < 0L) {
        throw new IllegalArgumentException(AdapterUtils.concatWithLong("", count));
      }

      // Emits the indices of the frames that still have to be loaded, 200 ms apart
      Observable<Long> ticks;
      if (count == 0L) {
        Objects.requireNonNull(unit, "");
        Objects.requireNonNull(scheduler, "");
        ticks = Observable.<Long>empty().delay(0L, unit, scheduler);
      } else {
        long end = count - 1L + start;
        // Overflow guard: a positive start whose computed end has wrapped below zero is rejected.
        if (start > 0L && end < 0L) {
          throw new IllegalArgumentException("");
        }

        Objects.requireNonNull(unit, "");
        Objects.requireNonNull(scheduler, "");
        // Emits start through end inclusive, the first value after 0 ms and each next one 200 ms
        // later, on the computation scheduler.
        ticks = new ObservableIntervalRange(start, end, Math.max(0L, 0L), Math.max(0L, 200L), unit, scheduler);
      }

      // Values are delivered on the main thread, because the handlers below set seek bar progress
      // and dispose subscriptions.
      Observable observable = ticks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      final class ProgressUpdater extends LambdaBase implements Function1 {
        @Override
        public final Object invoke(Object value) {
          Long tick = (Long) value;
          RadarMapFragment fragment = RadarMapFragment.this;
          int progress = (int) tick.longValue();
          ForecastBinding3 viewBinding = (ForecastBinding3) fragment.binding;
          Preconditions.checkNotNull(viewBinding);
          // Each emitted index becomes the seek bar position; the cast to int is safe because
          // indices stay below frameCount.
          viewBinding.timelineSeekBar.setProgress(progress);
          return Unit.INSTANCE;
        }

        ProgressUpdater() {
          super(1);
        }
      }
      ProgressUpdater progressUpdater = new ProgressUpdater();
      DispatchingConsumer onNext = new DispatchingConsumer(progressUpdater, 0);
      // On error, prints the stack trace and disposes the animation subscription, which also
      // clears its field.
      final class LoadErrorHandler extends LambdaBase implements Function1 {
        @Override
        public final Object invoke(Object value) {
          ((Throwable) value).printStackTrace();
          RadarMapFragment fragment = RadarMapFragment.this;
          fragment.disposeSubscription(fragment.animationSubscription);
          return Unit.INSTANCE;
        }

        LoadErrorHandler() {
          super(1);
        }
      }
      LoadErrorHandler errorHandler = new LoadErrorHandler();
      ConsumerPredicateAdapter onError = new ConsumerPredicateAdapter(errorHandler, 0);
      CallbackAdapter onComplete = new CallbackAdapter(this);
      LambdaObserver observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
      observable.subscribeWith(observer);
      // Kept so stopRadar, onStop, the error handler or the next call can cancel the sequence.
      this.animationSubscription = observer;
    }
  }

  /**
   * Replaces any running ticker with one that fires at once and then every 850 ms on the main
   * thread, advancing the seek bar by one position and wrapping at frameCount.
   */
  public final void startProgressTicker() {
    this.disposeSubscription(this.progressTimer);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Observable ticks = Observable.interval(0L, 850L, unit, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    final class ProgressTicker extends LambdaBase implements Function1 {
      @Override
      public final Object invoke(Object value) {
        Long tick = (Long) value;
        RadarMapFragment fragment = RadarMapFragment.this;
        // Ticks are ignored while the fragment is not added, is detached, or has no binding, since
        // the subscription can still be live at those times.
        if (fragment.isAdded() && !fragment.isDetached()) {
          ForecastBinding3 viewBinding = fragment.binding;
          ProgressBar progressBar;
          if (viewBinding != null) {
            progressBar = viewBinding.timelineSeekBar;
          } else {
            progressBar = null;
          }

          if (progressBar != null) {
            ProgressBar currentBar;
            int progress;
            if (viewBinding != null && (currentBar = viewBinding.timelineSeekBar) != null) {
              progress = currentBar.getProgress();
            } else {
              progress = 0;
            }

            progress++;
            // For example, with frameCount 5, progress 4 becomes 5 % 5 = 0, so playback loops back
            // to the first frame.
            progressBar.setProgress(progress % fragment.frameCount);
          }
        }

        return Unit.INSTANCE;
      }

      ProgressTicker() {
        super(1);
      }
    }
    ProgressTicker ticker = new ProgressTicker();
    this.progressTimer = (LambdaObserver) ticks.subscribe(new CallbackWrapper(ticker, 0));
  }

  /**
   * The loading text and indicator are visible exactly when the seek bar and time text are hidden;
   * 0 is View.VISIBLE and 8 is View.GONE.
   */
  public final void setLoadingVisible(boolean visible) {
    ForecastBinding3 viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    View loadingText = viewBinding.loadingText;
    Preconditions.checkExpression(loadingText, Preconditions.resolve(""));
    loadingText.setVisibility(visible ? 0 : 8);
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    View loadingIndicator = viewBinding.loadingIndicator;
    Preconditions.checkExpression(loadingIndicator, Preconditions.resolve(""));
    loadingIndicator.setVisibility(visible ? 0 : 8);
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    View seekBar = viewBinding.timelineSeekBar;
    Preconditions.checkExpression(seekBar, Preconditions.resolve(""));
    seekBar.setVisibility(!visible ? 0 : 8);
    viewBinding = (ForecastBinding3) this.binding;
    Preconditions.checkNotNull(viewBinding);
    View timeText = viewBinding.timeText;
    Preconditions.checkExpression(timeText, Preconditions.resolve(""));
    timeText.setVisibility(visible ? 8 : 0);
  }

  /**
   * Disposes the subscription if it is still active, then nulls the first field compared equal to
   * it; a null argument only reassigns null to a field that already holds null, so nothing
   * changes.
   */
  public final void disposeSubscription(Disposable subscription) {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }

    if (Preconditions.areEqual(subscription, this.progressTimer)) {
      this.progressTimer = null;
    } else if (Preconditions.areEqual(subscription, this.animationSubscription)) {
      this.animationSubscription = null;
    } else if (Preconditions.areEqual(subscription, this.radarSubscription)) {
      this.radarSubscription = null;
    }
  }

  /**
   * Inflates the layout and looks up each required view in turn; missingId always holds the id
   * being looked up, so the first absent view aborts the method with its resource name.
   */
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
    View view = LayoutInflaterUtils.inflate("", inflater, R.layout.dc, group, false);
    int missingId = IdResources.eg;
    AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewFinder.findById(view, IdResources.eg);
    if (loadingIndicator != null) {
      missingId = IdResources.f_;
      ImageView backButton = (ImageView) ViewFinder.findById(view, IdResources.f_);
      if (backButton != null) {
        missingId = IdResources.fd;
        ImageView menuButton = (ImageView) ViewFinder.findById(view, IdResources.fd);
        if (menuButton != null) {
          missingId = IdResources.g5;
          ConstraintLayout controlsPanel = (ConstraintLayout) ViewFinder.findById(view, IdResources.g5);
          if (controlsPanel != null) {
            missingId = IdResources.ms;
            ImageView playButton = (ImageView) ViewFinder.findById(view, IdResources.ms);
            if (playButton != null) {
              missingId = IdResources.pd;
              FrameLayout mapContainer = (FrameLayout) ViewFinder.findById(view, IdResources.pd);
              if (mapContainer != null) {
                missingId = IdResources.uk;
                SeekBar timelineSeekBar = (SeekBar) ViewFinder.findById(view, IdResources.uk);
                if (timelineSeekBar != null) {
                  missingId = IdResources.wj;
                  if ((StatusBarView) ViewFinder.findById(view, IdResources.wj) != null) {
                    missingId = IdResources.wy;
                    TabLayout layerTabs = (TabLayout) ViewFinder.findById(view, IdResources.wy);
                    if (layerTabs != null) {
                      missingId = IdResources.y6;
                      Toolbar toolbar = (Toolbar) ViewFinder.findById(view, IdResources.y6);
                      if (toolbar != null) {
                        missingId = IdResources.zc;
                        AndTextView titleText = (AndTextView) ViewFinder.findById(view, IdResources.zc);
                        if (titleText != null) {
                          missingId = IdResources.yw;
                          TextView loadingText = (TextView) ViewFinder.findById(view, IdResources.yw);
                          if (loadingText != null) {
                            missingId = IdResources.yx;
                            AndTextView errorText = (AndTextView) ViewFinder.findById(view, IdResources.yx);
                            if (errorText != null) {
                              missingId = IdResources.a14;
                              AndTextView layerTitleText = (AndTextView) ViewFinder.findById(view, IdResources.a14);
                              if (layerTitleText != null) {
                                missingId = IdResources.a2l;
                                TextView timeText = (TextView) ViewFinder.findById(view, IdResources.a2l);
                                if (timeText != null) {
                                  missingId = IdResources.a4h;
                                  View backgroundView = ViewFinder.findById(view, IdResources.a4h);
                                  if (backgroundView != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root view must be one.
                                    ForecastBinding3 result = new ForecastBinding3((ConstraintLayout) view,
                                      loadingIndicator, backButton, menuButton, controlsPanel, playButton,
                                      mapContainer, timelineSeekBar, layerTabs, toolbar, titleText,
                                      loadingText, errorText, layerTitleText, timeText, backgroundView);
                                    Preconditions.resolve("");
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

    // Reached only when a lookup returned null; the exception message ends with the resource name
    // of that missing view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException(Preconditions.resolve("").concat(resourceName));
  }

  /**
   * Returns the label resource id list from LegendLabelIds; the lazy evaluates it once, and both
   * initViews loops share that one list.
   */
  public final List<Integer> getTimestampList() {
    return (List) this.timestampList$delegate.getValue();
  }

    // Read by ConsumerPredicateAdapter so this class is initialized before the callback runs.
    public static final int INITIAL_INDEX = 0;
    public static final int RADAR_FLAG = 0;
}

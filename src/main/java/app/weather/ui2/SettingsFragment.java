/*
 * Runs a settings screen: a RecyclerView whose rows come from a fixed list of SettingsItem
 * records, built on first use, each holding an id, a row type, text resources, a status and
 * subtitle that can change, and an optional callback that takes an Int. initViews fills those
 * status and subtitle fields from AppPreferences through setItemStatus, setItemSubtitleRes and
 * setItemSubtitle, then gives the same list to a SettingsAdapter, so the first bind already shows
 * the values. The adapter creates one ViewHolder per row type and sends taps and switch changes to
 * the item's callback. Single-choice dialogs and a location picker sit in lazy fields and are
 * built on first use from the stored preference. The SettingsViewModel is scoped to this fragment
 * through Koin, and its locationList LiveData is observed before a location load is launched.
 */
package app.weather.ui2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import androidx.appcompat.app.ActionBar;
import app.adconfig.AdDisplayManager;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.dialog.ChoiceClickListener;
import app.dialog.LocationPickerFragment;
import app.dialog.OnOptionClickListener;
import app.dialog.OnOptionSelectListener;
import app.dialog.SettingClickListener;
import app.dialog.ThemeClickListener;
import app.ui.ThemeState;
import app.ui.binding.ClockTextGroupHolder;
import app.ui.binding.ForecastListBinding;
import app.ui.binding.ImageRowHolder;
import app.ui.binding.MultiStateHolder;
import app.ui.binding.RelativeHolder;
import app.ui.binding.TextTripleHolder;
import app.ui.binding.ViewInflateHolder;
import app.ui.binding.ViewPairSwitchHolder;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.DialogChoiceListener;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.ResultObserver;
import app.viewmodel.SettingsLocationErrorHandler;
import app.viewmodel.SettingsLocationLoader;
import app.viewmodel.SettingsViewModel;
import app.weather.live.IndexedDispatchObserverD;
import org.koin.core.scope.Scope;
import clicks.ClickBinder;
import extensions.ContextProvider;
import app.weather.ui2.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import navigation.MainNavigator;
import navigation.NavigationLiveData;
import rate.SimpleRateUsDialog;
import kotlin.jvm.internal.Reflection;
import checks.Preconditions;
import androidx.viewbinding.ViewBinding;
import app.weather.LayoutInflaterUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * BaseFragment is parameterized with ForecastListBinding; createBinding builds that binding and
 * initViews reads the toolbar, back button and recycler view through the binding field.
 */
public final class SettingsFragment extends BaseFragment<ForecastListBinding> {
    public static final int DEFAULT_TAB = 0;
    /**
     * Controls whether onSaveInstanceState writes its flag; while it keeps the boolean default of
     * false, nothing extra is saved.
     */
    public boolean shouldSaveState;
    public SimpleRateUsDialog rateUsDialog;
    /**
     * Holds the row list, which is built once on the first getItems call. The same list object is
     * later given to the adapter, so fields changed through the setItem methods show on the next
     * bind of that row.
     */
    public final Lazy settingsItems;
    /**
     * Lazy SettingsViewModel set up in the constructor; the instance is created or fetched from
     * this fragment's store on the first getViewModel call.
     */
    public final ViewModelLazy settingsViewModel;
    /**
     * Built on the first getValue, which calls requireContext, so it may only be resolved while
     * the fragment is attached. The preselected entry is the theme index read from AppPreferences
     * at that moment; later reads return the cached dialog without reading the preference again.
     */
    public final Lazy themeDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.vu);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int theme = appPreferences.getTheme();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // The entries come from an array resource; the selection goes to an
            // OnOptionSelectListener bound to this fragment.
            builder.setSingleChoiceItems(R.array.k, theme, new OnOptionSelectListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Same lazy pattern as themeDialog: the entries come from an array resource, and the checked
     * index is the distance unit stored when the dialog is first built.
     */
    public final Lazy distanceUnitDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.id);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int distanceUnit = appPreferences.getDistanceUnit();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // A selection is handed to a SettingClickListener that holds this fragment.
            builder.setSingleChoiceItems(R.array.f, distanceUnit, new SettingClickListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy precipitation-unit dialog; the checked index is the stored precipitation unit, read
     * only when the dialog is first built.
     */
    public final Lazy precipitationDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.ib);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int precipitationUnit = appPreferences.getPrecipitationUnit();
            SettingsFragment settingsFragment = SettingsFragment.this;
            builder.setSingleChoiceItems(R.array.e, precipitationUnit, new ChoiceClickListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Unlike the array-based dialogs above, the entries are assembled at build time from separate
     * string ids through SettingsActivity.Companion.buildEntries.
     */
    public final Lazy timeFormatDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.vq);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            // Four string ids go to buildEntries, so the entries depend on that helper's handling
            // of the ids, not on an array resource.
            CharSequence[] buildEntries = companion.buildEntries(requireContext, R.string.h3, R.string.h2, R.string.jh, R.string.jg);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int timeFormat = appPreferences.getTimeFormat();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // The stored time format index is the preselected entry; taps go to a
            // DialogSelectionClickListener holding this fragment.
            builder.setSingleChoiceItems(buildEntries, timeFormat, new DialogSelectionClickListener(settingsFragment));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy language dialog whose entries are assembled from eleven string ids; the checked index
     * is the stored language.
     */
    public final Lazy languageDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.wz);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            // The array is sized exactly for the eleven ids assigned below; filling it with 0 only
            // restates Java's default for a new int array.
            int[] entryIds = new int[11];
            Arrays.fill(entryIds, 0);
            entryIds[0] = R.string.l3;
            entryIds[1] = R.string.l2;
            entryIds[2] = R.string.p0;
            entryIds[3] = R.string.oz;
            entryIds[4] = R.string.p2;
            entryIds[5] = R.string.p1;
            entryIds[6] = R.string.l5;
            entryIds[7] = R.string.l4;
            entryIds[8] = R.string.k4;
            entryIds[9] = R.string.k3;
            entryIds[10] = R.string.gt;
            // buildEntries gets the whole eleven-slot array, so every slot must be assigned before
            // this call.
            CharSequence[] buildEntries = companion.buildEntries(requireContext, entryIds);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int language = appPreferences.getLanguage();
            SettingsFragment settingsFragment = SettingsFragment.this;
            builder.setSingleChoiceItems(buildEntries, language, new OnOptionClickListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy temperature-unit dialog; its four entry ids are the same ones initViews uses for the
     * temperature row's label and description.
     */
    public final Lazy temperatureUnitDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.ic);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            CharSequence[] buildEntries = companion.buildEntries(requireContext, R.string.f7, R.string.vf, R.string.f8, R.string.vg);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int temperatureUnit = appPreferences.getTemperatureUnit();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // The stored temperature unit is the preselected entry; the ThemeClickListener here
            // receives the temperature choice even though it shares its name pattern with the
            // theme dialog's listeners.
            builder.setSingleChoiceItems(buildEntries, temperatureUnit, new ThemeClickListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy source dialog built from an array resource; initViews maps the same stored source index
     * to the source row's label.
     */
    public final Lazy sourceDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.af);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int source = appPreferences.getSource();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // The stored source is the checked index when the dialog is first created.
            builder.setSingleChoiceItems(R.array.d, source, new UnitChoiceClickListener(settingsFragment));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy pressure-unit dialog whose six entries are built from string ids in a filled array.
     */
    public final Lazy pressureUnitDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.s7);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            // Six slots, each assigned below; the fill with 0 matches Java's default value.
            int[] entryIds = new int[6];
            Arrays.fill(entryIds, 0);
            entryIds[0] = R.string.rw;
            entryIds[1] = R.string.oe;
            entryIds[2] = R.string.ru;
            entryIds[3] = R.string.hd;
            entryIds[4] = R.string.rv;
            entryIds[5] = R.string.s8;
            CharSequence[] buildEntries = companion.buildEntries(requireContext, entryIds);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int pressureUnit = appPreferences.getPressureUnit();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // Written fully qualified because the imported app.ui.callbacks.DialogChoiceListener
            // has the same simple name and shadows this package's class; the wind dialog below
            // uses the imported one.
            builder.setSingleChoiceItems(buildEntries, pressureUnit, new app.weather.ui2.DialogChoiceListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy icon-style dialog; the checked index is the stored icon style.
     */
    public final Lazy iconStyleDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.sb);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            // Twelve string ids go to buildEntries in one call; their order sets what buildEntries
            // produces.
            CharSequence[] buildEntries = companion.buildEntries(requireContext, R.string.o8, R.string.o7, R.string.ki, R.string.kh, R.string.gs, R.string.gr, R.string.sf, R.string.se, R.string.ko, R.string.kp, R.string.of, R.string.og);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int iconStyle = appPreferences.getIconStyle();
            SettingsFragment settingsFragment = SettingsFragment.this;
            builder.setSingleChoiceItems(buildEntries, iconStyle, new DialogOptionClickListener(settingsFragment));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy wind-unit dialog; the checked index is the stored wind unit.
     */
    public final Lazy windUnitDialog = (Lazy) LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public final AlertDialog invoke() {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.requireContext(), R.style.iq);
            builder.setTitle(R.string.wk);
            SettingsActivity.Companion companion = SettingsActivity.Companion;
            Context requireContext = SettingsFragment.this.requireContext();
            CharSequence[] buildEntries = companion.buildEntries(requireContext, R.string.l1, R.string.l0, R.string.oc, R.string.ob, R.string.nk, R.string.mz);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int windUnit = appPreferences.getWindUnit();
            SettingsFragment settingsFragment = SettingsFragment.this;
            // This simple name resolves to the imported app.ui.callbacks.DialogChoiceListener, not
            // to the same-package class used by the pressure dialog.
            builder.setSingleChoiceItems(buildEntries, windUnit, new DialogChoiceListener(settingsFragment, 1));
            AlertDialog dialog = builder.create();
            return dialog;
        }
    });
    /**
     * Lazy location picker: built once and reused, so its callbacks keep pointing at this fragment
     * for as long as the lazy holds it.
     */
    public final Lazy pickerFragment = (Lazy) LazyKt.lazy(new Function0<LocationPickerFragment>() {
        @Override
        public final LocationPickerFragment invoke() {
            LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
            // onAddClick gets an action bound to the picker itself, not to this fragment.
            locationPickerFragment.onAddClick = new DialogDismissAction(locationPickerFragment);
            // The assignment expression stores the selector in onItemSelected and yields it, so
            // the same instance also becomes the adapter's click handler below.
            SearchResultSelector selector = (SearchResultSelector) (locationPickerFragment.onItemSelected = new SearchResultSelector(SettingsFragment.this, locationPickerFragment));
            LocationPickerFragment.LocationAdapter adapter = locationPickerFragment.adapter;
            // A freshly constructed picker may not have an adapter yet; the check skips the wiring
            // then, and onItemSelected is the only place the selector is kept.
            if (adapter != null) {
                adapter.onItemClick = selector;
            }
            return locationPickerFragment;
        }
    });

    /**
     * Sets up the two lazies that need this instance, the view model and the row list; neither
     * runs its factory here, and both wait for their first getValue.
     */
    public SettingsFragment() {
        // The owner is the fragment itself, so the view model lives in this fragment's
        // ViewModelStore and is cleared with it.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return SettingsFragment.this;
            }
        };
        // The Koin scope is fetched now, during construction, and captured by the factory producer
        // below.
        final Scope koinScope = ViewFinder.getScope(this);
        // Factory producer: each call returns a new KoinViewModelFactory for SettingsViewModel in
        // the captured scope, with its two trailing arguments passed as null.
        Function0 parameterProvider = new Function0<Object>() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), koinScope, null, null);
            }
        };
        // Store producer: resolves the owner's ViewModelStore only when the view model lazy is
        // first read.
        Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                return viewModelStore;
            }
        };
        // createViewModelLazy combines the view model class, the store producer and the factory
        // producer into one lazy that is resolved on first access.
        this.settingsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), storeProducer, parameterProvider);
        // Item types: 1 header, 2 value row, 3 divider, 4 gap, 5 two-option row, 6 switch, 7 clock row.
        this.settingsItems = (Lazy) LazyKt.lazy(new Function0<List<SettingsAdapter.SettingsItem>>() {
            @Override
            public final List<SettingsAdapter.SettingsItem> invoke() {
                // List order is display order. Ids 1 to 20 tie data rows to the setItem calls in
                // initViews, while headers, dividers and gaps all share id 0, so a lookup by 0
                // matches only the first row. Ids 1 and 2 share a LocationPickerAction. Every row
                // passes 56 or 60 as defaults except id 11, which passes 48 to keep its subtitle
                // resource.
                return CollectionsKt.listOf(new SettingsAdapter.SettingsItem[]{
                        new SettingsAdapter.SettingsItem(0, 1, R.string.s9, 0, null, 56),
                        new SettingsAdapter.SettingsItem(1, 2, R.string.wb, 0, new LocationPickerAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(20, 2, R.string.th, 0, new LocationSettingsAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.mx, 0, null, 56),
                        new SettingsAdapter.SettingsItem(2, 2, R.string.ha, 0, new LocationPickerAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.vs, 0, null, 56),
                        new SettingsAdapter.SettingsItem(3, 5, R.string.vs, 0, new UnitChangeAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.a, 0, null, 56),
                        new SettingsAdapter.SettingsItem(4, 2, R.string.ic, 0, new ShowTemperatureDialogAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(5, 2, R.string.af, 0, new ShowSourceDialogAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.bi, 0, null, 56),
                        new SettingsAdapter.SettingsItem(6, 6, R.string.qt, 0, new NotificationToggleConsumer(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(7, 6, R.string.ia, 0, new DailyNotificationConsumer(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(8, 6, R.string.wm, 0, new SettingChangeHandler(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(9, 6, R.string.u0, 0, new NotificationSwitchAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(10, 6, R.string.ka, 0, new NotificationToggleAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(11, 6, R.string.wo, R.string.k_, new ReminderIntervalListener(SettingsFragment.this), 48),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.w4, 0, null, 56),
                        new SettingsAdapter.SettingsItem(12, 2, R.string.vq, 0, new ShowDialogAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(13, 2, R.string.wz, 0, new LogAndShowDialogAction(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(14, 2, R.string.sb, 0, new ShowDialogAction2(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(15, 2, R.string.wk, 0, new ShowDialogHandler(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(16, 2, R.string.s7, 0, new ShowDialogAction3(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.ie, 0, null, 56),
                        new SettingsAdapter.SettingsItem(17, 7, R.string.vu, 0, new ShowDialogLambda(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 3, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(18, 7, R.string.id, 0, new ShowDetailDialogLambda(SettingsFragment.this), 56),
                        new SettingsAdapter.SettingsItem(0, 4, 0, 0, null, 60),
                        new SettingsAdapter.SettingsItem(0, 1, R.string.i_, 0, null, 56),
                        new SettingsAdapter.SettingsItem(19, 2, R.string.ib, 0, new DialogShowAction(SettingsFragment.this), 56)});
            }
        });
    }

    /**
     * The first call builds the list; the setItem methods call this on every loop step, which
     * after the first call only returns the cached list.
     */
    public final List<SettingsAdapter.SettingsItem> getItems() {
        return (List) this.settingsItems.getValue();
    }

    /**
     * The first call resolves the fragment-scoped view model through the Koin factory; later calls
     * return the same instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Rows are read from items, which is assigned after construction; until it is set, the adapter
     * reports zero rows.
     */
    public static final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Built once from the constructor's context and used for every row inflation.
         */
        public final LayoutInflater inflater;
        public List<SettingsItem> items;

        /**
         * Holder for type 5 rows: two tappable option containers, a check view for each, and a
         * title.
         */
        public static final class ArrowHolder extends RecyclerView.ViewHolder {
            public final ImageRowHolder binding;

            public ArrowHolder(ImageRowHolder imageRowHolder) {
                super(imageRowHolder.root);
                this.binding = imageRowHolder;
            }
        }

        /**
         * Used for type 4 and as the fallback for any type the adapter does not handle, including
         * the 0 that getItemViewType returns; onBindViewHolder sets nothing on it.
         */
        public static final class BlankHolder extends RecyclerView.ViewHolder {
            public BlankHolder(ViewInflateHolder viewInflateHolder) {
                super(viewInflateHolder.root);
            }
        }

        /**
         * Holder for type 7 rows: a title, a clock view and a value view, with the root cast to
         * LinearLayout.
         */
        public static final class ClockHolder extends RecyclerView.ViewHolder {
            public final ClockTextGroupHolder binding;

            public ClockHolder(ClockTextGroupHolder clockTextGroupHolder) {
                super((LinearLayout) clockTextGroupHolder.root);
                this.binding = clockTextGroupHolder;
            }
        }

        /**
         * Holder for type 3 rows; it wraps a RelativeLayout root and receives no data when bound.
         */
        public static final class DividerHolder extends RecyclerView.ViewHolder {
            public DividerHolder(RelativeHolder relativeHolder) {
                super(relativeHolder.root);
            }
        }

        /**
         * The header layout is a single text view; onCreateViewHolder passes it as both views of
         * the pair, and the holder's root is the primary one.
         */
        public static final class HeaderHolder extends RecyclerView.ViewHolder {
            public final ViewPairSwitchHolder binding;

            public HeaderHolder(ViewPairSwitchHolder viewPairSwitchHolder) {
                super((AndTextView) viewPairSwitchHolder.primaryView);
                this.binding = viewPairSwitchHolder;
            }
        }

        /**
         * One row of the list. id, type and titleRes are fixed at construction, while status,
         * subtitle and subtitleRes are changed later by the fragment's setItem methods.
         */
        public static final class SettingsItem {
            /**
             * Called with 0 when a value or clock row is tapped, with 0 or 1 for the chosen option
             * of a two-option row, and with 1 or 0 for a switch's new checked state.
             */
            public final Function1<Integer, Unit> action;
            public final int id;
            /**
             * Meaning depends on the row type: on switch rows, 1 means checked and any other value
             * unchecked; on value and clock rows, a nonzero value is a string resource shown as
             * the value, and it wins over subtitle.
             */
            public int status;
            /**
             * Free text shown in the value view only when status is 0; null or empty hides the
             * value view.
             */
            public String subtitle;
            /**
             * A nonzero string resource shown as secondary text on value and switch rows and used
             * as the format pattern on clock rows; 0 hides that view.
             */
            public int subtitleRes;
            public final int titleRes;
            public final int type;

            // Set bits in defaults make the matching arguments fall back to 0 or null.
            public SettingsItem(int id, int type, int titleRes, int subtitleRes, Function1 action, int defaults) {
                // With 56 (binary 111000), bit 8 is set, so subtitleRes becomes 0 while titleRes
                // and action pass through. 60 also sets bit 4, clearing titleRes, which those rows
                // pass as 0 anyway. 48 sets neither 4, 8 nor 64, so id 11 keeps R.string.k_. Bits
                // 16 and 32 have no effect here, and no row in the list sets bit 64.
                titleRes = (defaults & 4) != 0 ? 0 : titleRes;
                subtitleRes = (defaults & 8) != 0 ? 0 : subtitleRes;
                action = (defaults & 64) != 0 ? null : action;
                this.id = id;
                this.type = type;
                this.titleRes = titleRes;
                this.subtitleRes = subtitleRes;
                // status and subtitle always start empty; initViews fills them in afterwards.
                this.status = 0;
                this.subtitle = null;
                this.action = action;
            }
        }

        public static final class SwitchHolder extends RecyclerView.ViewHolder {
            public final MultiStateHolder binding;

            public SwitchHolder(MultiStateHolder multiStateHolder) {
                super(multiStateHolder.getRoot());
                this.binding = multiStateHolder;
            }
        }

        public static final class ValueHolder extends RecyclerView.ViewHolder {
            public final TextTripleHolder binding;

            public ValueHolder(TextTripleHolder textTripleHolder) {
                super(textTripleHolder.root);
                this.binding = textTripleHolder;
            }
        }

        /**
         * Only the inflater is taken from the context; items must be assigned separately before
         * rows appear.
         */
        public SettingsAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * A null list counts as empty, which also keeps onBindViewHolder from being called before
         * items is set.
         */
        @Override
        public int getItemCount() {
            List<SettingsItem> list = this.items;
            return list != null ? list.size() : 0;
        }

        /**
         * Returns the item's type, or 0 when the list is missing or the position is outside it; 0
         * reaches the fallback branch of onCreateViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            SettingsItem settingsItem;
            List<SettingsItem> list = this.items;
            if (list == null || (settingsItem = (SettingsItem) CollectionsKt.getOrNull(list, position)) == null) {
                return 0;
            }
            return settingsItem.type;
        }

        /**
         * Dispatches on the holder's class rather than on the item's type, so each holder must be
         * created for the matching type. Holders that match no branch, such as BlankHolder and
         * DividerHolder, are left untouched.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            List<SettingsItem> list = this.items;
            // items is not null-checked here; binding happens only for positions counted by
            // getItemCount, which is 0 when items is null.
            final SettingsItem settingsItem = (SettingsItem) list.get(position);
            if (holder instanceof HeaderHolder) {
                ((AndTextView) ((HeaderHolder) holder).binding.secondaryView).setTextFix(settingsItem.titleRes);
            } else {
                // Used only by the switch branch; it stays false unless status is exactly 1.
                boolean checked = false;
                if (holder instanceof ValueHolder) {
                    ValueHolder valueHolder = (ValueHolder) holder;
                    valueHolder.binding.titleView.setTextFix(settingsItem.titleRes);
                    // setVisibility(0) and setVisibility(8) are View.VISIBLE and View.GONE.
                    // Because holders are recycled, both branches must run, so a row without a
                    // subtitle hides a view that an earlier row showed.
                    if (settingsItem.subtitleRes != 0) {
                        valueHolder.binding.subtitleView.setTextFix(settingsItem.subtitleRes);
                        valueHolder.binding.subtitleView.setVisibility(0);
                    } else {
                        valueHolder.binding.subtitleView.setVisibility(8);
                    }
                    // Id 19 keeps status 0 and gets the formatted precipitation text as subtitle,
                    // so its value view shows that text. Id 5 has a string id in status, such as
                    // R.string.fd for source 3, and that takes precedence over any subtitle.
                    if (settingsItem.status == 0 && TextUtils.isEmpty(settingsItem.subtitle)) {
                        valueHolder.binding.valueView.setVisibility(8);
                    } else {
                        if (settingsItem.status != 0) {
                            valueHolder.binding.valueView.setTextFix(settingsItem.status);
                        } else {
                            valueHolder.binding.valueView.setTextFix(settingsItem.subtitle);
                        }
                        valueHolder.binding.valueView.setVisibility(0);
                    }
                    View view = holder.itemView;
                    // The click handler is replaced on every bind, so it captures the item now
                    // bound and not the one a recycled holder showed before.
                    ClickBinder.setOnClick(view, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            Function1 action = settingsItem.action;
                            if (action != null) {
                                action.invoke(0);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else if (holder instanceof ClockHolder) {
                    ClockHolder clockHolder = (ClockHolder) holder;
                    clockHolder.binding.titleView.setTextFix(settingsItem.titleRes);
                    if (settingsItem.subtitleRes != 0) {
                        // The same resource is read as a format pattern and given for both the
                        // 12-hour and the 24-hour format.
                        clockHolder.binding.clockView.setFormat12Hour(ContextProvider.getContext(holder).getString(settingsItem.subtitleRes));
                        clockHolder.binding.clockView.setFormat24Hour(ContextProvider.getContext(holder).getString(settingsItem.subtitleRes));
                        View andTextClock = clockHolder.binding.clockView;
                        andTextClock.setVisibility(0);
                    } else {
                        View andTextClock2 = clockHolder.binding.clockView;
                        andTextClock2.setVisibility(8);
                    }
                    // Same precedence as value rows: a nonzero status resource first, then the
                    // subtitle text, otherwise the value view is hidden.
                    if (settingsItem.status == 0 && TextUtils.isEmpty(settingsItem.subtitle)) {
                        clockHolder.binding.valueView.setVisibility(8);
                    } else {
                        if (settingsItem.status != 0) {
                            clockHolder.binding.valueView.setTextFix(settingsItem.status);
                        } else {
                            clockHolder.binding.valueView.setTextFix(settingsItem.subtitle);
                        }
                        clockHolder.binding.valueView.setVisibility(0);
                    }
                    View view2 = holder.itemView;
                    // Clock rows report 0 on a tap, the same as value rows.
                    ClickBinder.setOnClick(view2, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            Function1 action = settingsItem.action;
                            if (action != null) {
                                action.invoke(0);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else if (holder instanceof SwitchHolder) {
                    SwitchHolder switchHolder = (SwitchHolder) holder;
                    ((AndTextView) switchHolder.binding.titleView).setTextFix(settingsItem.titleRes);
                    if (settingsItem.subtitleRes != 0) {
                        switchHolder.binding.subtitleView.setTextFix(settingsItem.subtitleRes);
                        switchHolder.binding.subtitleView.setVisibility(0);
                    } else {
                        switchHolder.binding.subtitleView.setVisibility(8);
                    }
                    ((SwitchCompat) switchHolder.binding.switchView).setOnCheckedChangeListener(null);
                    SwitchCompat switchCompat = (SwitchCompat) switchHolder.binding.switchView;
                    if (settingsItem.status == 1) {
                        checked = true;
                    }
                    switchCompat.setChecked(checked);
                    ((SwitchCompat) switchHolder.binding.switchView).setOnCheckedChangeListener((button, isChecked) -> {
                        Function1 action = settingsItem.action;
                        if (action != null) {
                            action.invoke(Integer.valueOf(isChecked ? 1 : 0));
                        }
                    });
                    View view3 = holder.itemView;
                    // A tap anywhere on the row flips the switch and then passes the resulting
                    // checked state, 1 or 0, to the callback.
                    ClickBinder.setOnClick(view3, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            SwitchCompat switchCompat2 = (SwitchCompat) ((SwitchHolder) holder).binding.switchView;
                            switchCompat2.setChecked(!switchCompat2.isChecked());
                            Function1 action = settingsItem.action;
                            if (action != null) {
                                action.invoke(Integer.valueOf(((SwitchCompat) ((SwitchHolder) holder).binding.switchView).isChecked() ? 1 : 0));
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else if (holder instanceof ArrowHolder) {
                    ArrowHolder arrowHolder = (ArrowHolder) holder;
                    arrowHolder.binding.titleView.setTextFix(settingsItem.titleRes);
                    // The check indicator comes from the stored display mode, not from status:
                    // mode 1 shows the second option's check, and any other value shows the first
                    // option's check.
                    if (AppPreferences.INSTANCE.getDisplayMode() == 1) {
                        arrowHolder.binding.secondCheck.setVisibility(0);
                        arrowHolder.binding.firstCheck.setVisibility(8);
                    } else {
                        arrowHolder.binding.secondCheck.setVisibility(8);
                        arrowHolder.binding.firstCheck.setVisibility(0);
                    }
                    RelativeLayout relativeLayout = arrowHolder.binding.secondOption;
                    // The second option reports 1 and the first reports 0, the same numbering as
                    // the display-mode test above.
                    ClickBinder.setOnClick(relativeLayout, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            Function1 action = settingsItem.action;
                            if (action != null) {
                                action.invoke(1);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    RelativeLayout relativeLayout2 = arrowHolder.binding.firstOption;
                    ClickBinder.setOnClick(relativeLayout2, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            Function1 action = settingsItem.action;
                            if (action != null) {
                                action.invoke(0);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }

        /**
         * Each branch inflates one row type's layout without attaching it, looks up the required
         * children, and throws a NullPointerException naming the first missing child id through
         * getResourceName.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewType == 1) {
                View inflate = this.inflater.inflate(R.layout.ey, viewGroup, false);
                // The header layout's root is used directly, so the only failure left is a null
                // inflation.
                if (inflate == null) {
                    throw new NullPointerException(Preconditions.decode(""));
                }
                ViewPairSwitchHolder viewPairSwitchHolder = new ViewPairSwitchHolder((AndTextView) inflate, (AndTextView) inflate, 1);
                return new HeaderHolder(viewPairSwitchHolder);
            } else if (viewType == 2) {
                View inflate2 = this.inflater.inflate(R.layout.f6, viewGroup, false);
                // i2 is moved to the next id before each lookup, so when a lookup fails, the
                // thrown message names that id.
                int i2 = R.id.z1;
                AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(inflate2, i2);
                if (andTextView != null) {
                    i2 = R.id.z2;
                    AndTextView andTextView2 = (AndTextView) ViewFinder.findChildViewById(inflate2, i2);
                    if (andTextView2 != null) {
                        i2 = R.id.z3;
                        AndTextView andTextView3 = (AndTextView) ViewFinder.findChildViewById(inflate2, i2);
                        if (andTextView3 != null) {
                            // The root is cast to LinearLayout, and the three text views are
                            // passed in lookup order as title, subtitle and value.
                            TextTripleHolder textTripleHolder = new TextTripleHolder((LinearLayout) inflate2, andTextView, andTextView2, andTextView3);
                            return new ValueHolder(textTripleHolder);
                        }
                    }
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(i2)));
            } else if (viewType == 3) {
                View inflate3 = this.inflater.inflate(R.layout.ev, viewGroup, false);
                if (inflate3 != null) {
                    RelativeHolder relativeHolder = new RelativeHolder((RelativeLayout) inflate3);
                    return new DividerHolder(relativeHolder);
                }
                throw new NullPointerException(Preconditions.decode(""));
            } else if (viewType == 4) {
                // Type 4 inflation is done by ViewInflateHolder's own helper.
                ViewInflateHolder viewInflateHolder = ViewInflateHolder.inflate(this.inflater, viewGroup);
                return new BlankHolder(viewInflateHolder);
            } else if (viewType == 5) {
                View inflate4 = this.inflater.inflate(R.layout.f0, viewGroup, false);
                // Five children are required for the two-option row; i3 tracks the one being
                // checked, for the error message.
                int i3 = R.id.m4;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate4, i3);
                if (imageView != null) {
                    i3 = R.id.m_;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate4, i3);
                    if (imageView2 != null) {
                        i3 = R.id.u1;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate4, i3);
                        if (relativeLayout != null) {
                            i3 = R.id.u2;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(inflate4, i3);
                            if (relativeLayout2 != null) {
                                i3 = R.id.z2;
                                AndTextView andTextView4 = (AndTextView) ViewFinder.findChildViewById(inflate4, i3);
                                if (andTextView4 != null) {
                                    ImageRowHolder imageRowHolder = new ImageRowHolder((LinearLayout) inflate4, imageView, imageView2, relativeLayout, relativeLayout2, andTextView4);
                                    return new ArrowHolder(imageRowHolder);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate4.getResources().getResourceName(i3)));
            } else if (viewType == 7) {
                // The clock row uses the same three child ids as the value row, but the first is
                // an AndTextClock.
                View inflate5 = this.inflater.inflate(R.layout.ew, viewGroup, false);
                int i4 = R.id.z1;
                AndTextClock andTextClock = (AndTextClock) ViewFinder.findChildViewById(inflate5, i4);
                if (andTextClock != null) {
                    i4 = R.id.z2;
                    AndTextView andTextView5 = (AndTextView) ViewFinder.findChildViewById(inflate5, i4);
                    if (andTextView5 != null) {
                        i4 = R.id.z3;
                        AndTextView andTextView6 = (AndTextView) ViewFinder.findChildViewById(inflate5, i4);
                        if (andTextView6 != null) {
                            ClockTextGroupHolder clockTextGroupHolder = new ClockTextGroupHolder((LinearLayout) inflate5, andTextClock, andTextView5, andTextView6);
                            return new ClockHolder(clockTextGroupHolder);
                        }
                    }
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate5.getResources().getResourceName(i4)));
            } else if (viewType == 6) {
                View inflate6 = this.inflater.inflate(R.layout.ez, viewGroup, false);
                // The switch is looked up first; then the title and subtitle text views.
                int i5 = R.id.wv;
                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(inflate6, i5);
                if (switchCompat != null) {
                    i5 = R.id.z1;
                    AndTextView andTextView7 = (AndTextView) ViewFinder.findChildViewById(inflate6, i5);
                    if (andTextView7 != null) {
                        i5 = R.id.z2;
                        AndTextView andTextView8 = (AndTextView) ViewFinder.findChildViewById(inflate6, i5);
                        if (andTextView8 != null) {
                            MultiStateHolder multiStateHolder = new MultiStateHolder((LinearLayout) inflate6, switchCompat, andTextView7, andTextView8);
                            return new SwitchHolder(multiStateHolder);
                        }
                    }
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate6.getResources().getResourceName(i5)));
            } else {
                ViewInflateHolder viewInflateHolder = ViewInflateHolder.inflate(this.inflater, viewGroup);
                return new BlankHolder(viewInflateHolder);
            }
        }
    }

    /**
     * Scans the list for the first item with the id, sets its status and returns its position;
     * with no match it changes nothing and returns 0. The adapter is not notified, so a change
     * made after binding shows only when that row is bound again or the caller notifies the
     * adapter.
     */
    public final int setItemStatus(int id, int status) {
        int size = getItems().size();
        for (int index = 0; index < size; index++) {
            if (getItems().get(index).id == id) {
                getItems().get(index).status = status;
                return index;
            }
        }
        return 0;
    }

    /**
     * Same scan as setItemStatus, but it sets the free-text subtitle; the text shows only while
     * that item's status is 0.
     */
    public final int setItemSubtitle(int id, String subtitle) {
        int size = getItems().size();
        for (int index = 0; index < size; index++) {
            if (getItems().get(index).id == id) {
                getItems().get(index).subtitle = subtitle;
                return index;
            }
        }
        return 0;
    }

    /**
     * Same scan as setItemStatus, but it sets the subtitle resource; on clock rows that resource
     * becomes the clock's format pattern.
     */
    public final int setItemSubtitleRes(int id, int subtitleRes) {
        int size = getItems().size();
        for (int index = 0; index < size; index++) {
            if (getItems().get(index).id == id) {
                getItems().get(index).subtitleRes = subtitleRes;
                return index;
            }
        }
        return 0;
    }

    /**
     * Saves whatever the superclass saves, plus one boolean under certain conditions.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key is written only when shouldSaveState is true and both isDisplayed calls return
        // false, so a stored value is always true.
        if (this.shouldSaveState && !AdDisplayManager.INSTANCE.isDisplayed(Preconditions.decode("")) && !AdDisplayManager.INSTANCE.isDisplayed(Preconditions.decode(""))) {
            bundle.putBoolean(Preconditions.decode(""), this.shouldSaveState);
        }
    }

    @Override
    public final void initViews(View view) {
        ((ForecastListBinding) this.binding).toolbar.setTitle("");
        // The host activity can be null; then no action bar is installed, and the back button
        // below is shown instead.
        AppCompatActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setSupportActionBar(((ForecastListBinding) this.binding).toolbar);
        }
        AppCompatActivity hostActivity2 = getHostActivity();
        // Whether the toolbar's navigation or the separate back button is used depends only on
        // whether the host ended up with a support action bar.
        if ((hostActivity2 != null ? hostActivity2.getSupportActionBar() : null) != null) {
            AppCompatActivity hostActivity3 = getHostActivity();
            if (hostActivity3 != null) {
                ActionBar actionBar = hostActivity3.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            ((ForecastListBinding) this.binding).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
        } else {
            ((ForecastListBinding) this.binding).backButton.setVisibility(0);
            ImageView imageView = ((ForecastListBinding) this.binding).backButton;
            ClickBinder.setOnClick(imageView, new ActivityFinisher(this));
        }
        // Observers use the fragment as lifecycle owner, so they receive values only while it is
        // at least started and are removed when it is destroyed.
        ThemeState themeState = ThemeState.instance;
        LiveData themeLiveData = ThemeState.themeLiveData;
        WindowBackgroundHandler windowBackgroundHandler = new WindowBackgroundHandler(this);
        themeLiveData.observe(this, new IndexedDispatchObserverD(windowBackgroundHandler, 3));
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        LiveData settingsLiveData = appPreferences.getSettingsLiveData();
        FormatAndNotifyLambda formatAndNotifyLambda = new FormatAndNotifyLambda(this);
        settingsLiveData.observe(this, new FragmentResultObserver(formatAndNotifyLambda, 3));
        MainNavigator mainNavigator = MainNavigator.INSTANCE;
        NavigationLiveData bottomTabLoadingLiveData = MainNavigator.tabLoadingLiveData;
        OnStateChangedAction onStateChangedAction = new OnStateChangedAction(this);
        bottomTabLoadingLiveData.observe(this, new CallbackObserver(onStateChangedAction, 4));
        // Registered before the location load starts at the end of this method.
        LiveData updatetLocationLiveData = getViewModel().locationList;
        LocationListUpdater locationListUpdater = new LocationListUpdater(this);
        updatetLocationLiveData.observe(this, new ResultObserver(locationListUpdater, 3));
        // Maps the stored source index to a label: for example 3 fails the checks for 0, 1 and 2,
        // fails j != 3, and takes the else branch, giving R.string.fd. Any value outside 0 to 4,
        // such as 7, keeps the starting R.string.gk, the same as 0.
        int j = appPreferences.getSource();
        int i = R.string.gk;
        if (j != 0) {
            if (j == 1) {
                i = R.string.f2;
            } else if (j == 2) {
                i = R.string.ft;
            } else if (j != 3) {
                if (j == 4) {
                    i = R.string.g7;
                }
            } else {
                i = R.string.fd;
            }
        }
        setItemStatus(5, i);
        // Unit 0 gives status R.string.vf and subtitle R.string.f7; any other unit gives
        // R.string.vg and R.string.f8, the same ids the temperature dialog builds its entries
        // from.
        setItemStatus(4, appPreferences.getTemperatureUnit() == 0 ? R.string.vf : R.string.vg);
        setItemSubtitleRes(4, appPreferences.getTemperatureUnit() == 0 ? R.string.f7 : R.string.f8);
        // Switch rows get 1 or 0, matching SwitchHolder's test of status == 1.
        setItemStatus(6, appPreferences.isNotificationEnabled() ? 1 : 0);
        setItemStatus(7, appPreferences.isDailyNotificationEnabled() ? 1 : 0);
        setItemStatus(8, appPreferences.isAlertEnabled() ? 1 : 0);
        setItemStatus(9, appPreferences.isNotificationSwitchEnabled() ? 1 : 0);
        // Id 9's subtitle is set here; its defaults of 56 clear any subtitle passed to the
        // constructor.
        setItemSubtitleRes(9, R.string.i_);
        setItemStatus(10, appPreferences.isNotificationToggleEnabled() ? 1 : 0);
        // Only status is set for id 11; its subtitle comes from the constructor, where defaults 48
        // keep it.
        setItemStatus(11, appPreferences.isReminderEnabled() ? 1 : 0);
        // For ids 12 to 18, the label resource goes into status and shows as the value, and the
        // description resource goes into subtitleRes; ids 17 and 18 are clock rows, so their
        // description is used as the clock's format pattern.
        setItemSubtitleRes(12, appPreferences.getTimeFormatDescriptionRes());
        setItemStatus(12, appPreferences.getTimeFormatLabelRes());
        setItemSubtitleRes(13, appPreferences.getLanguageDescriptionRes());
        setItemStatus(13, appPreferences.getLanguageLabelRes());
        setItemSubtitleRes(14, appPreferences.getIconStyleDescriptionRes());
        setItemStatus(14, appPreferences.getIconStyleLabelRes());
        setItemSubtitleRes(15, appPreferences.getWindUnitDescriptionRes());
        setItemStatus(15, appPreferences.getWindUnitLabelRes());
        setItemSubtitleRes(16, appPreferences.getPressureUnitDescriptionRes());
        setItemStatus(16, appPreferences.getPressureUnitLabelRes());
        setItemSubtitleRes(17, appPreferences.getThemeDescriptionRes());
        setItemStatus(17, appPreferences.getThemeLabelRes());
        setItemSubtitleRes(18, appPreferences.getDistanceUnitDescriptionRes());
        setItemStatus(18, appPreferences.getDistanceUnitLabelRes());
        // The pattern from Preconditions.decode is filled with the unit index plus one, so a
        // stored unit of 0 gives the argument 1. Arrays.copyOf only copies the one-element
        // argument array, and Locale.getDefault() controls how the number is formatted.
        String format = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(appPreferences.getPrecipitationUnit() + 1)}, 1));
        setItemSubtitle(19, format);
        Context requireContext = requireContext();
        // The adapter gets the same list object after every status and subtitle above is set, so
        // the first layout shows them without a notify call.
        SettingsAdapter settingsAdapter = new SettingsAdapter(requireContext);
        settingsAdapter.items = getItems();
        ((ForecastListBinding) this.binding).recyclerView.setAdapter(settingsAdapter);
        SettingsViewModel viewModel = getViewModel();
        // The view model receives both a loader and an error handler; its result arrives through
        // the locationList observer registered above.
        viewModel.launch(new SettingsLocationLoader(viewModel, null), new SettingsLocationErrorHandler(null));
    }

    /**
     * Inflates the screen layout and checks for six expected children. Only the back button, the
     * recycler view and the toolbar are kept in ForecastListBinding, with the root; the frame,
     * navigation bar and status bar views are required but not stored.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.d4, viewGroup, false);
        // i holds the id of the child being checked, so the exception at the end names the first
        // one missing.
        int i = R.id.f_;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.j_;
            if (((XFrameLayout) ViewFinder.findChildViewById(inflate, i)) != null) {
                i = R.id.rl;
                if (((NavigationBarView) ViewFinder.findChildViewById(inflate, i)) != null) {
                    i = R.id.tg;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // For the last two lookups, i is set after the failure rather than before,
                        // which gives the same error message.
                        if (((StatusBarView) ViewFinder.findChildViewById(inflate, R.id.wj)) != null) {
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.y6);
                            if (toolbar != null) {
                                ForecastListBinding forecastListBinding = new ForecastListBinding(constraintLayout, imageView, recyclerView, toolbar);
                                return forecastListBinding;
                            }
                            i = R.id.y6;
                        } else {
                            i = R.id.wj;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the failing id into
        // its resource name for the message.
        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The page name is the string Preconditions.decode returns, computed again on each call.
     */
    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    /** Static read by FormatAndNotifyLambda when it touches this class. */
    public static final int INITIAL_INDEX = 0;
}

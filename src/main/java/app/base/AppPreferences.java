/*
 * Keeps the app's user settings in an MMKV-backed store reached through PreferenceStore.Prefs, and
 * adds static caches and LiveData holders so screens see changes without rereading storage. Nearly
 * every read or write first calls ensureMigrated, which opens the store on first use. When that
 * store is still empty, ensureMigrated imports the values of an older SharedPreferences file and
 * then clears that file. Cached getters return a static field when it is set and otherwise read
 * the store with a default. Their setters update the cache, push the value to a LiveData and
 * persist it, while ReminderLimiter counts per-key reminders per day against limits read from
 * FlagReader.
 */
package app.base;

import errors.ExceptionUtils;

import app.ads.DateFormatter;
import app.ads.FlagReader;
import app.ads.LocalizedDateFormatter;
import app.ads.RemoteConfigManager;

import app.adconfig.AdDisplayManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.model.current.WindModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.fragment.app.HashHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import locale.LocaleChecker;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import checks.Preconditions;
import storage.MmkvStore;
import storage.PreferenceStore;

/**
 * All state is static, so the single object (reachable as instance, INSTANCE or preferences) only
 * groups the methods; any value set here is shared by every caller in the process.
 */
public final class AppPreferences {

    /**
     * Each nullable boxed cache field stays null until its setter runs. While it is null, the
     * matching getter reads the store on every call, because reading never fills the cache.
     */
    public static Integer cachedLocaleType;
    /**
     * Holds the last value given to setLastUpdateTime; the persisted copy lives under
     * keyLastUpdateTime.
     */
    public static long lastUpdateTime;
    public static Integer cachedPageIndex;
    public static Integer cachedForecastStyle;
    public static Integer cachedRefreshMode;
    /**
     * In-memory copy of the current location id. getCurrentLocation prefers it over the store, and
     * setCurrentLocation overwrites it, with null too, which sends later reads back to the store.
     */
    public static String currentId;
    public static Integer cachedTempUnit;
    public static Integer cachedPressureUnit;
    public static Boolean cachedMetric;
    public static Integer cachedWindUnit;
    public static Integer cachedForecastSize;
    public static Integer cachedRefreshHours;
    public static Integer cachedLanguageIndex;
    public static Integer cachedUpdateInterval;
    public static Integer cachedUpdateIntervalHours;
    public static Boolean cachedCelsius;
    public static Integer cachedRegionCode;
    public static Boolean cachedNotify;
    public static Boolean cachedDarkMode;
    public static boolean oldVersionFlag;
    public static Integer cachedRetryCount;
    public static Boolean cachedRadar;
    public static int pendingCount;
    public static int bootCount;
    public static Boolean cachedAutoRefresh;
    public static long locationPermTime;

    /**
     * Store entries are addressed by these decoded strings. If what one of them yields is changed,
     * values already saved under the old string are no longer found and the getter falls back to
     * its default.
     */
    public static final String cityCodeKey = Preconditions.decode("");
    public static final String keyCityCode = Preconditions.decode("");
    public static final String keyRegionSetting = Preconditions.decode("");
    public static final String keyLocationName = Preconditions.decode("");
    public static final String keyVersion = Preconditions.decode("");
    public static final String keyToken = Preconditions.decode("");
    public static final String keyUserId = Preconditions.decode("");
    public static final String keyLastSync = Preconditions.decode("");
    public static final String keyWindowState = Preconditions.decode("");
    /**
     * Keys declared without an initializer are assigned in the static block below, and that must
     * happen before any alias field copies them.
     */
    public static final String keyLastVersion;
    public static final String keyDefaultLocation;
    public static final String keyNotifyFlag;
    public static final String keyOldVersion;
    public static final String keyRetryCount;
    public static final String keyPendingCount;
    public static final String keyBootFlag;
    public static final String keyLocationPerm;
    public static final String keyLoaderState;
    public static final String keyLastUpdateTime;
    public static final String keyMigrated;
    public static final String keyStartupMode;
    public static final String keyCityNamePrefix;
    public static final String keyUserMode;
    public static final String keyCityName;
    public static final String keyLocationNameAlt;
    public static final String keyLocationId;
    public static final String keyCustomName;
    public static final String keyMetricFlag;
    public static final String keyTimezone;
    public static final String keyForecastSize;
    public static final String keyRefreshHours;
    public static final String keySoundOn;
    public static final String keyAutoLocation;
    public static final String keyCelsius;
    public static final String keyNotify;
    public static final String keyDarkMode;
    public static final String keyRemindEnabled;
    public static final String keyVibration;
    public static final String keyAlerts;
    public static final String keyRadar;
    public static final String keyAutoRefreshFlag;
    public static final String keyLegacyFlag;
    public static final String keyLocaleCountry;
    public static final String keyPageIndex;
    public static final String keyForecastStyle;
    public static final String keyRefreshMode;
    public static final String keyTempUnit;
    public static final String keyPressureUnit;
    public static final String keyWindUnit;
    public static final String keyLanguageIndex;
    public static final String keyUpdateInterval;
    public static final String keyUpdateIntervalHours;

    /**
     * The three names refer to the one object built in the static block.
     */
    public static final AppPreferences instance;
    public static final AppPreferences INSTANCE;
    public static final AppPreferences preferences;
    public static final String VIBRATION_KEY;
    public static final String ALERTS_KEY;
    public static final String REMINDER_KEY;
    public static final String LAST_SYNC_KEY;
    public static final String CLOCK_STYLE_KEY;
    public static final String forecastSizeKey;
    public static final String localeTypeKey;
    public static final String satelliteModeKey;
    public static final String LAST_PUSH_DAY_KEY = Preconditions.decode("");
    public static final String VERSION_KEY = Preconditions.decode("");
    public static final String videoDialogCreatedKey = Preconditions.decode("");
    public static final String videoDialogViewedKey = Preconditions.decode("");
    public static final String reminderDatePrefix = Preconditions.decode("");
    public static final String keyBlurBackground = Preconditions.decode("");
    public static final String keyRefreshButtonHidden = Preconditions.decode("");
    public static boolean videoDialogViewed;
    public static Boolean cachedBlurBackground;
    public static Boolean cachedRefreshButtonHidden;
    public static final AtomicLong settingsUpdatedAt = new AtomicLong();
    /**
     * LiveData fields without an initializer are either created in the static block or made
     * aliases of another holder there. An alias and its target are the same object, so a value set
     * through one is observed through both.
     */
    public static final MutableLiveData<Integer> startupLiveData;
    public static final MutableLiveData<Integer> unitLiveData;
    public static final MutableLiveData<Integer> alertLiveData;
    public static final MutableLiveData<Integer> pressureLiveData;
    public static final MutableLiveData<Integer> localeTypeData;
    public static final MutableLiveData<Integer> timeLiveData;
    public static final MutableLiveData<Long> updateTimeLiveData;
    public static final MutableLiveData<Integer> windLiveData;
    public static final MutableLiveData<String> settingsLiveData;
    public static final MutableLiveData<Integer> regionCodeLiveData;
    public static final MutableLiveData<Integer> retryCountLiveData;
    public static int startupMode;
    public static final MutableLiveData<String> defaultLiveData;
    public static String cachedName;
    public static final MutableLiveData<Boolean> metricLiveData;
    public static final MutableLiveData<String> timezoneLiveData;
    public static final MutableLiveData<Integer> forecastSizeLiveData;
    public static final MutableLiveData<Integer> refreshHoursLiveData;
    public static boolean soundEnabled;
    public static boolean autoLocationEnabled;
    public static final MutableLiveData<Boolean> celsiusLiveData;
    public static final MutableLiveData<Boolean> notifyLiveData;
    public static final MutableLiveData<Boolean> darkModeLiveData;
    public static boolean remindEnabled;
    public static final MutableLiveData<Long> lastTimeLiveData;
    public static final MutableLiveData<Boolean> radarLiveData;
    public static final MutableLiveData<Boolean> autoRefreshLiveData;
    public static final MutableLiveData<Integer> localeTypeLiveData;
    public static final MutableLiveData<Integer> pageLiveData;
    public static final MutableLiveData<Integer> cityLiveData;
    public static final MutableLiveData<Integer> refreshLiveData;
    public static final MutableLiveData<Integer> tempUnitLiveData;
    public static final MutableLiveData<Integer> pressureUnitLiveData;
    public static final MutableLiveData<Integer> windUnitLiveData;
    public static final MutableLiveData<Integer> selectedLiveData;
    public static final MutableLiveData selectedData;
    /**
     * In-memory only; compared by setSelectedValue to drop repeated values.
     */
    public static int lastSelectedValue;
    public static final MutableLiveData<Integer> themeLiveData;
    public static final MutableLiveData<Integer> countLiveData;
    public static final MutableLiveData<Integer> updateIntervalHoursLiveData;

    static {
        Preconditions.decode("");
        // The block runs in text order: keys are decoded first, then the instance and the LiveData
        // objects are built, and the alias fields come last. Each alias copies its target's value
        // at the moment it runs, so it must follow that target.
        keyLastVersion = Preconditions.decode("");
        keyDefaultLocation = Preconditions.decode("");
        keyNotifyFlag = Preconditions.decode("");
        Preconditions.decode("");
        keyOldVersion = Preconditions.decode("");
        Preconditions.decode("");
        keyRetryCount = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        keyPendingCount = Preconditions.decode("");
        keyBootFlag = Preconditions.decode("");
        keyLocationPerm = Preconditions.decode("");
        keyLoaderState = Preconditions.decode("");
        keyLastUpdateTime = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        keyMigrated = Preconditions.decode("");
        keyStartupMode = Preconditions.decode("");
        Preconditions.decode("");
        keyCityNamePrefix = Preconditions.decode("");
        keyUserMode = Preconditions.decode("");
        keyCityName = Preconditions.decode("");
        keyLocationNameAlt = Preconditions.decode("");
        keyLocationId = Preconditions.decode("");
        keyCustomName = Preconditions.decode("");
        keyMetricFlag = Preconditions.decode("");
        keyTimezone = Preconditions.decode("");
        keyForecastSize = Preconditions.decode("");
        keyRefreshHours = Preconditions.decode("");
        keySoundOn = Preconditions.decode("");
        keyAutoLocation = Preconditions.decode("");
        keyCelsius = Preconditions.decode("");
        keyNotify = Preconditions.decode("");
        keyDarkMode = Preconditions.decode("");
        keyRemindEnabled = Preconditions.decode("");
        keyVibration = Preconditions.decode("");
        keyAlerts = Preconditions.decode("");
        keyRadar = Preconditions.decode("");
        keyAutoRefreshFlag = Preconditions.decode("");
        keyLegacyFlag = Preconditions.decode("");
        Preconditions.decode("");
        keyLocaleCountry = Preconditions.decode("");
        keyPageIndex = Preconditions.decode("");
        keyForecastStyle = Preconditions.decode("");
        keyRefreshMode = Preconditions.decode("");
        keyTempUnit = Preconditions.decode("");
        keyPressureUnit = Preconditions.decode("");
        keyWindUnit = Preconditions.decode("");
        keyLanguageIndex = Preconditions.decode("");
        keyUpdateInterval = Preconditions.decode("");
        keyUpdateIntervalHours = Preconditions.decode("");
        // The constructor is empty, so building the object before the LiveData fields exist
        // depends on nothing set later.
        instance = new AppPreferences();
        INSTANCE = instance;
        regionCodeLiveData = new MutableLiveData<>();
        retryCountLiveData = new MutableLiveData<>();
        startupMode = 1;
        defaultLiveData = new MutableLiveData<>();
        cachedName = Preconditions.decode("");
        metricLiveData = new MutableLiveData<>();
        timezoneLiveData = new MutableLiveData<>();
        forecastSizeLiveData = new MutableLiveData<>();
        refreshHoursLiveData = new MutableLiveData<>();
        soundEnabled = true;
        autoLocationEnabled = true;
        celsiusLiveData = new MutableLiveData<>();
        notifyLiveData = new MutableLiveData<>();
        darkModeLiveData = new MutableLiveData<>();
        remindEnabled = true;
        lastTimeLiveData = new MutableLiveData<>();
        radarLiveData = new MutableLiveData<>();
        autoRefreshLiveData = new MutableLiveData<>();
        localeTypeLiveData = new MutableLiveData<>();
        pageLiveData = new MutableLiveData<>();
        cityLiveData = new MutableLiveData<>();
        refreshLiveData = new MutableLiveData<>();
        tempUnitLiveData = new MutableLiveData<>();
        pressureUnitLiveData = new MutableLiveData<>();
        windUnitLiveData = new MutableLiveData<>();
        selectedLiveData = new MutableLiveData<>();
        selectedData = selectedLiveData;
        // Starting at -1 lets the first setSelectedValue call with any other value pass the
        // duplicate check and emit.
        lastSelectedValue = -1;
        themeLiveData = new MutableLiveData<>();
        countLiveData = new MutableLiveData<>();
        updateIntervalHoursLiveData = new MutableLiveData<>();
        preferences = instance;
        // These alias keys are the same strings as their targets. For example, CLOCK_STYLE_KEY is
        // the key getDistanceUnitIndex reads, and LAST_SYNC_KEY is the key getLastSyncTime reads.
        VIBRATION_KEY = keyVibration;
        ALERTS_KEY = keyAlerts;
        REMINDER_KEY = keyRemindEnabled;
        LAST_SYNC_KEY = keyLastSync;
        CLOCK_STYLE_KEY = keyUserId;
        forecastSizeKey = keyForecastSize;
        localeTypeKey = keyLocaleCountry;
        satelliteModeKey = keyRegionSetting;
        // startupLiveData is pageLiveData, which setPageIndex feeds. timeLiveData is
        // countLiveData, fed by setUpdateIntervalIndex, and windLiveData is selectedLiveData, fed
        // by setSelectedValue. alertLiveData, pressureLiveData and unitLiveData alias the
        // forecast-size, refresh-hours and interval-hours holders.
        startupLiveData = pageLiveData;
        unitLiveData = updateIntervalHoursLiveData;
        alertLiveData = forecastSizeLiveData;
        pressureLiveData = refreshHoursLiveData;
        localeTypeData = localeTypeLiveData;
        timeLiveData = countLiveData;
        updateTimeLiveData = lastTimeLiveData;
        windLiveData = selectedLiveData;
        settingsLiveData = defaultLiveData;
    }

    private AppPreferences() {
    }

    /**
     * Holds the first-launch timestamp. The static field mirrors the last value set, while the
     * getter always reads the store and returns 0 when nothing was saved.
     */
    public static final class LaunchInfo {
        public static long firstLaunchTime;
        public static final String keyFirstLaunchTime = Preconditions.decode("");

        public static final LaunchInfo INSTANCE = new LaunchInfo();

        private LaunchInfo() {
        }

        public final long getFirstLaunchTime() {
            // No context is passed, so opening the store here depends on App.instance already
            // being set.
            AppPreferences.instance.ensureMigrated(null);
            return PreferenceStore.Prefs.getLong(keyFirstLaunchTime, 0L);
        }

        public final void setFirstLaunchTime(long millis) {
            firstLaunchTime = millis;
            AppPreferences.instance.ensureMigrated(null);
            PreferenceStore.Prefs.putLong(keyFirstLaunchTime, firstLaunchTime);
        }
    }

    public static final class Keys {
        public static final String feedbackOpened = Preconditions.decode("");
    }

    /**
     * Keeps the last fetch time and a pending flag in the store. lastFetchMillis only mirrors
     * setter input, and the getters read the store with defaults 0 and false.
     */
    public static final class TimestampStore {
        public static boolean initialized;
        public static boolean pendingFlag;
        public static long lastFetchMillis;
        public static final String keyFetchPending = Preconditions.decode("");
        public static final String keyFetchDone = Preconditions.decode("");
        public static final String keyLastFetch = Preconditions.decode("");
        public static final String keyFetchTemp = Preconditions.decode("");

        public static final TimestampStore instance = new TimestampStore();

        private TimestampStore() {
        }

        public final long getLastFetchTime() {
            AppPreferences.instance.ensureMigrated(null);
            return PreferenceStore.Prefs.getLong(keyLastFetch, 0L);
        }

        public final boolean isFetchPending() {
            AppPreferences.instance.ensureMigrated(null);
            return PreferenceStore.Prefs.getBoolean(keyFetchPending, false);
        }

        public final void setLastFetchTime(long millis) {
            lastFetchMillis = millis;
            AppPreferences.instance.ensureMigrated(null);
            PreferenceStore.Prefs.putLong(keyLastFetch, lastFetchMillis);
        }

        // The rating dialog's "reset requested" flag and its key.
        public static boolean resetRequested;
        public static final String keyResetDone = Preconditions.decode("");
    }

    /**
     * Returns cachedWindUnit when set, or else the stored value with default 0. The read does not
     * fill the cache, so every call before setWindUnit goes to the store.
     */
    public final int getWindUnit() {
        Integer v = cachedWindUnit;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyWindUnit, 0);
        return stored;
    }

    /**
     * Compares with getTempUnit first, so an unchanged value neither emits on tempUnitLiveData nor
     * writes. For example, with nothing stored the current value is 0, and setTempUnit(0) returns
     * at once. The cache and LiveData change before the store write.
     */
    public final void setTempUnit(int value) {
        if (value == getTempUnit()) return;
        cachedTempUnit = value;
        tempUnitLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyTempUnit, value);
    }

    /**
     * Writes keyLocationId, or removes it on null, and then hands the same id to
     * setCurrentLocation. That call also records the id under keyLocationNameAlt and emits it, so
     * one call keeps both keys in step.
     */
    public final void setLocationId(String id) {
        if (id == null) {
            ensureMigrated(null);
            PreferenceStore.Prefs.remove(keyLocationId);
        } else {
            ensureMigrated(null);
            PreferenceStore.Prefs.putString(keyLocationId, id);
        }
        setCurrentLocation(id);
    }

    /**
     * Persists without a duplicate check and without a LiveData. isAutoLocationOn reads the store,
     * not autoLocationEnabled.
     */
    public final void setAutoLocation(boolean enabled) {
        autoLocationEnabled = enabled;
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyAutoLocation, autoLocationEnabled);
    }

    public final int getTempUnit() {
        Integer v = cachedTempUnit;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyTempUnit, 0);
        return stored;
    }

    /**
     * Has no duplicate check, so every call emits on celsiusLiveData even when the value is
     * unchanged. The value is persisted before it is emitted, which is the reverse of the
     * setTempUnit order.
     */
    public final void setCelsius(boolean enabled) {
        cachedCelsius = enabled;
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyCelsius, enabled);
        celsiusLiveData.setValue(enabled);
    }

    /**
     * Same pattern as setCelsius: it always emits, and the write comes before the emit.
     */
    public final void setAutoRefreshEnabled(boolean enabled) {
        cachedAutoRefresh = enabled;
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyAutoRefreshFlag, enabled);
        autoRefreshLiveData.setValue(enabled);
    }

    /**
     * Returns early when the value equals isNotificationsOn, so observers of notifyLiveData only
     * see real changes.
     */
    public final void setNotifyFlag(boolean enabled) {
        boolean cur = isNotificationsOn();
        if (cur == enabled) return;
        cachedNotify = enabled;
        notifyLiveData.setValue(enabled);
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyNotify, enabled);
    }

    /**
     * Uncached read with default false.
     */
    public final boolean isUserMode() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keyUserMode, false);
    }

    /**
     * Same pattern as setCelsius; every call emits on radarLiveData.
     */
    public final void setRadarEnabled(boolean enabled) {
        cachedRadar = enabled;
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyRadar, enabled);
        radarLiveData.setValue(enabled);
    }

    /**
     * Returns null when nothing was saved or after setLocationId(null) removed the entry.
     */
    public final String getLocationId() {
        ensureMigrated(null);
        String v = PreferenceStore.Prefs.getString(keyLocationId, null);
        return v;
    }

    /**
     * Emits on cityLiveData, the holder that getForecastStyleLiveData returns. The stored default
     * is -1, so on a fresh install setForecastStyle(-1) returns without writing.
     */
    public final void setForecastStyle(int value) {
        if (value == getForecastStyle()) return;
        cachedForecastStyle = value;
        cityLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyForecastStyle, value);
    }

    /**
     * Default true when nothing is stored.
     */
    public final boolean isMetric() {
        Boolean v = cachedMetric;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyMetricFlag, true);
        return stored;
    }

    /**
     * The duplicate check uses getSystemThemeMode, which reads the same cache field and key, so it
     * compares against the current stored or derived default. Changes are emitted on
     * themeLiveData.
     */
    public final void setLanguageIndex(int value) {
        if (value == getSystemThemeMode()) return;
        cachedLanguageIndex = value;
        themeLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyLanguageIndex, value);
    }

    /**
     * Seeds the holder with isMetric on first request only; later values arrive through
     * setImperial. setValue has to run on the main thread.
     */
    public final LiveData<Boolean> getMetricLiveData() {
        MutableLiveData<Boolean> liveData = metricLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(isMetric());
        }
        return liveData;
    }

    /**
     * The stored flag means metric, so the argument is inverted first. For example,
     * setImperial(true) yields metric false, and if isMetric is already false the call returns
     * without emitting.
     */
    public final void setImperial(boolean imperial) {
        boolean metric = !imperial;
        if (metric == isMetric()) return;
        cachedMetric = metric;
        metricLiveData.setValue(metric);
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyMetricFlag, metric);
    }

    /**
     * Default true. The read ignores the autoLocationEnabled field.
     */
    public final boolean isAutoLocationOn() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keyAutoLocation, true);
    }

    /**
     * Returns early when the value equals getPressureUnitIndex; otherwise the cache and LiveData
     * are updated before the write.
     */
    public final void setPressureUnit(int value) {
        if (value == getPressureUnitIndex()) return;
        cachedPressureUnit = value;
        pressureUnitLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyPressureUnit, value);
    }

    /**
     * Default true when nothing is stored.
     */
    public final boolean isCelsius() {
        Boolean v = cachedCelsius;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyCelsius, true);
        return stored;
    }

    /**
     * The stored default is 1, so setRefreshMode(1) on a fresh install is a no-op.
     */
    public final void setRefreshMode(int value) {
        if (getRefreshMode() == value) return;
        cachedRefreshMode = value;
        refreshLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyRefreshMode, value);
    }

    /**
     * Seeds celsiusLiveData from isCelsius when it has no value yet.
     */
    public final LiveData<Boolean> getCelsiusLiveData() {
        MutableLiveData<Boolean> liveData = celsiusLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(isCelsius());
        }
        return liveData;
    }

    /**
     * Picks the string resource through getPressureUnitIconRes, so the text follows the pressure
     * index: 1 gives ob, 2 gives mz, and 0 or any other value gives l0. Passing the context lets
     * the store open even before App.instance exists.
     */
    public final String getDefaultLocationName(Context context) {
        Preconditions.decode("");
        ensureMigrated(context);
        String name = context.getResources().getString(getPressureUnitIconRes());
        Preconditions.checkExpressionNotNull(name, Preconditions.decode(""));
        return name;
    }

    /**
     * Default true when nothing is stored.
     */
    public final boolean isAutoRefreshEnabled() {
        Boolean v = cachedAutoRefresh;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyAutoRefreshFlag, true);
        return stored;
    }

    /**
     * A null model gives the stored setting's text. A unitType from 0 to 6 also gives that text,
     * and any other type gives the model's own unit string; for example, type 3 yields
     * getDefaultLocationName and type 12 yields unit.unit.
     */
    public final String getLocalizedDescription(Context context, MetricOrImperialModel unit) {
        Preconditions.decode("");
        if (unit != null) {
            boolean valid = false;
            switch (unit.unitType) {
                case 0: case 1: case 2:
                case 3: case 4: case 5: case 6:
                    valid = true;
                    break;
                default:
                    break;
            }
            // types 0..6 fall back to the stored setting
            if (!valid) return unit.unit;
        }
        return getDefaultLocationName(context);
    }

    /**
     * Reads the store with default true; the soundEnabled field is not consulted.
     */
    public final boolean isSoundOn() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keySoundOn, true);
    }

    /**
     * The resource comes from getRefreshModeIconRes: mode 1 gives oz, mode 5 gives gt, and mode 0
     * or an unknown mode gives l2.
     */
    public final String getDefaultUnitText(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        String text = context.getString(getRefreshModeIconRes());
        Preconditions.checkExpressionNotNull(text, Preconditions.decode(""));
        return text;
    }

    /**
     * Default false when nothing is stored.
     */
    public final boolean isNotificationsOn() {
        Boolean v = cachedNotify;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyNotify, false);
        return stored;
    }

    /**
     * Uses the metric sub-model of the wind speed. Types 7 to 10 give the stored setting's text
     * and others give the model's unit string; for example, type 8 yields getDefaultUnitText and
     * type 2 yields unit.unit.
     */
    public final String getWindDescription(Context context, WindModel wind) {
        Preconditions.decode("");
        if ((wind != null ? wind.speed : null) != null) {
            MetricOrImperialModel unit = wind.speed.metric;
            boolean valid = false;
            switch (unit.unitType) {
                case 7: case 8: case 9: case 10:
                    valid = true;
                    break;
                default:
                    break;
            }
            // types 7..10 fall back to the stored setting
            if (!valid) return unit.unit;
        }
        return getDefaultUnitText(context);
    }

    public final boolean isRadarEnabled() {
        Boolean v = cachedRadar;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyRadar, true);
        return stored;
    }

    /**
     * Same rule as getWindDescription, but the speed model carries unitType and unit directly. A
     * null wind or speed gives the stored setting's text.
     */
    public final String getWind2Description(Context context, Wind2Model wind) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        if ((wind != null ? wind.speed : null) != null) {
            boolean valid = false;
            switch (wind.speed.unitType) {
                case 7: case 8: case 9: case 10:
                    valid = true;
                    break;
                default:
                    break;
            }
            // types 7..10 fall back to the stored setting
            if (!valid) return wind.speed.unit;
        }
        return getDefaultUnitText(context);
    }

    /**
     * Never returns null: a missing or null stored value is replaced by the decoded default.
     */
    public final String getTimezone() {
        ensureMigrated(null);
        String v = PreferenceStore.Prefs.getString(keyTimezone, Preconditions.decode(""));
        return v == null ? Preconditions.decode("") : v;
    }

    /**
     * Uses postValue, so the value reaches the holder later on the main thread, and getValue stays
     * null until then. A second call before that dispatch posts again, so callers should observe
     * the holder rather than read it at once.
     */
    public final LiveData<String> getTimezoneLiveData() {
        MutableLiveData<String> liveData = timezoneLiveData;
        if (liveData.getValue() == null) {
            liveData.postValue(getTimezone());
        }
        return liveData;
    }

    /**
     * Default -1 when nothing is stored. That value takes the non-zero branches in getSourceKey
     * and the resource pickers below.
     */
    public final int getForecastStyle() {
        Integer v = cachedForecastStyle;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyForecastStyle, -1);
        return stored;
    }

    public final LiveData<Integer> getForecastStyleLiveData() {
        MutableLiveData<Integer> liveData = cityLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getForecastStyle());
        }
        return liveData;
    }

    /**
     * Dark mode gives an empty string. Otherwise the result is one of two decoded strings, chosen
     * by whether the forecast style is 0; any other value, including the default -1, takes the
     * second.
     */
    public final String getSourceKey() {
        if (isDarkMode()) return "";
        return getForecastStyle() == 0 ? Preconditions.decode("")
                : Preconditions.decode("");
    }

    public final String getSourceKeyShort() {
        if (isDarkMode()) return "";
        return getForecastStyle() == 0 ? Preconditions.decode("")
                : Preconditions.decode("");
    }

    /**
     * Uncached. When nothing is stored the default is 1 if LocaleChecker.isSupported() is false,
     * and 0 otherwise.
     */
    public final int getStartupMode() {
        ensureMigrated(null);
        int key = !LocaleChecker.isSupported() ? 1 : 0;
        int stored = PreferenceStore.Prefs.getInt(keyStartupMode, key);
        return stored;
    }

    /**
     * Shares cachedLanguageIndex and keyLanguageIndex with getSystemThemeMode. The default comes
     * from the context's 24-hour setting: 24-hour gives 0, otherwise 1.
     */
    public final int getDefaultThemeMode(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        Integer v = cachedLanguageIndex;
        if (v != null) return v;
        ensureMigrated(null);
        int key = !LocalizedDateFormatter.is24HourSetting(context) ? 1 : 0;
        int stored = PreferenceStore.Prefs.getInt(keyLanguageIndex, key);
        return stored;
    }

    /**
     * Same key and cache, but the default comes from is24HourFormat without a context: 0 for
     * 24-hour, 1 otherwise.
     */
    public final int getSystemThemeMode() {
        Integer v = cachedLanguageIndex;
        if (v != null) return v;
        ensureMigrated(null);
        int key = !LocalizedDateFormatter.is24HourFormat() ? 1 : 0;
        int stored = PreferenceStore.Prefs.getInt(keyLanguageIndex, key);
        return stored;
    }

    /**
     * Reads the store directly and ignores cachedUpdateInterval. The default is 1; values 1 and 2
     * share one string, 0 has its own, and any other value gets the last.
     */
    public final String getUpdateIntervalLabel(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        int v = PreferenceStore.Prefs.getInt(keyUpdateInterval, 1);
        if (v == 0) return Preconditions.decode("");
        if (v == 1 || v == 2) return Preconditions.decode("");
        return Preconditions.decode("");
    }

    /**
     * Seeds themeLiveData with getSystemThemeMode. setLanguageIndex updates the same holder.
     */
    public final LiveData<Integer> getSourceKeyLiveData() {
        MutableLiveData<Integer> liveData = themeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getSystemThemeMode());
        }
        return liveData;
    }

    /**
     * The first ensureMigrated call can open the store from the context when App.instance is null.
     * Once the store is open, the second call returns at its first check.
     */
    public final String getCustomLocation(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        String name = PreferenceStore.Prefs.getString(keyCityName, null);
        return name;
    }

    /**
     * Mode 0 gives kc and mode 1 gives ke. Any other mode follows the device: for example, mode 2
     * on a 24-hour device gives kc, and on a 12-hour device gives ke.
     */
    public final int getNightModeRes() {
        int mode = getSystemThemeMode();
        return mode == 0 || mode != 1 && LocalizedDateFormatter.is24HourFormat()
                ? com.jaldafen.channel.forecast.live.weather.R.string.kc
                : com.jaldafen.channel.forecast.live.weather.R.string.ke;
    }

    /**
     * Reads keyLocationNameAlt directly and bypasses currentId, so after setCurrentLocation has
     * persisted a value it returns that value.
     */
    public final String getLocationTitle(Context context) {
        Preconditions.decode("");
        ensureMigrated(context);
        ensureMigrated(null);
        String name = PreferenceStore.Prefs.getString(keyLocationNameAlt, null);
        return name;
    }

    /**
     * Same decision as getNightModeRes: mode 0, or an unknown mode on a 24-hour device, gives kb;
     * otherwise kd.
     */
    public final int getDayModeRes() {
        int mode = getSystemThemeMode();
        return mode == 0 || mode != 1 && LocalizedDateFormatter.is24HourFormat()
                ? com.jaldafen.channel.forecast.live.weather.R.string.kb
                : com.jaldafen.channel.forecast.live.weather.R.string.kd;
    }

    /**
     * Reads the same key as getLocationId, after opening the store from the context if needed.
     */
    public final String getSavedLocationId(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        String name = PreferenceStore.Prefs.getString(keyLocationId, null);
        return name;
    }

    /**
     * Uncached read; returns null when the key has no value.
     */
    public final String getLocationName() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getString(keyLocationName, null);
    }

    /**
     * Reads the same key as isAutoRefreshEnabled but ignores cachedAutoRefresh, so it reflects
     * only persisted values.
     */
    public final boolean isAutoRefreshOn(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        boolean on = PreferenceStore.Prefs.getBoolean(keyAutoRefreshFlag, true);
        return on;
    }

    /**
     * Default 0 when nothing is stored.
     */
    public final int getPressureUnitIndex() {
        Integer v = cachedPressureUnit;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyPressureUnit, 0);
        return stored;
    }

    /**
     * Same key as isRadarEnabled, but without the cache.
     */
    public final boolean isRadarOn(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        boolean on = PreferenceStore.Prefs.getBoolean(keyRadar, true);
        return on;
    }

    /**
     * Uses cachedRegionCode as its cache and keyUserId (also exposed as CLOCK_STYLE_KEY) as its
     * key, with default 2.
     */
    public final int getDistanceUnitIndex() {
        Integer v = cachedRegionCode;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyUserId, 2);
        return stored;
    }

    /**
     * Default 0 when nothing is stored.
     */
    public final int getPageIndex() {
        Integer v = cachedPageIndex;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyPageIndex, 0);
        return stored;
    }

    /**
     * The key is keyCityNamePrefix followed by the index, so index 3 reads the entry
     * saveCityName(3, ...) wrote.
     */
    public final String getStoredCityName(Context context, int index) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        ensureMigrated(null);
        String name = PreferenceStore.Prefs.getString(keyCityNamePrefix + index, null);
        return name;
    }

    /**
     * Returns the cache or the stored value. Only when neither exists does the device's country
     * decide the result, through the chain below.
     */
    public final int getLocaleType() {
        Integer v = cachedLocaleType;
        if (v != null) return v;
        ensureMigrated(null);
        MmkvStore store = PreferenceStore.Prefs;
        // Country codes are lowercased under Locale.ROOT, so the comparison does not depend on the
        // device language's case rules.
        String country = Locale.getDefault().getCountry();
        Preconditions.checkExpressionNotNull(country, Preconditions.decode(""));
        Locale root = Locale.ROOT;
        String lang = country.toLowerCase(root);
        Preconditions.checkExpressionNotNull(lang, Preconditions.decode(""));

        String us = Locale.US.getCountry();
        Preconditions.checkExpressionNotNull(us, Preconditions.decode(""));
        String usLower = us.toLowerCase(root);
        Preconditions.checkExpressionNotNull(usLower, Preconditions.decode(""));
        boolean isUs = TextUtils.equals(lang, usLower);
        int localCode = 0;
        // The US country gives 0. The first decoded country gives 2, the simplified-Chinese
        // locale's country gives 1, the traditional-Chinese locale's country gives 4, and the
        // second decoded country gives 3. Any other country stays 0; for example, a device in TW
        // yields 4 when nothing is stored.
        if (!isUs) {
            if (TextUtils.equals(lang, Preconditions.decode(""))) {
                localCode = 2;
            } else {
                String cnSimp = Locale.SIMPLIFIED_CHINESE.getCountry();
                Preconditions.checkExpressionNotNull(cnSimp, Preconditions.decode(""));
                String lower = cnSimp.toLowerCase(root);
                Preconditions.checkExpressionNotNull(lower, Preconditions.decode(""));
                if (TextUtils.equals(lang, lower)) {
                    localCode = 1;
                } else {
                    String cnTrad = Locale.TRADITIONAL_CHINESE.getCountry();
                    Preconditions.checkExpressionNotNull(cnTrad, Preconditions.decode(""));
                    lower = cnTrad.toLowerCase(root);
                    Preconditions.checkExpressionNotNull(lower, Preconditions.decode(""));
                    if (TextUtils.equals(lang, lower)) {
                        localCode = 4;
                    } else if (TextUtils.equals(lang, Preconditions.decode(""))) {
                        localCode = 3;
                    }
                }
            }
        }
        // A stored value always wins; the computed code is only the default.
        int stored = store.getInt(keyLocaleCountry, localCode);
        return stored;
    }

    /**
     * Default 2 when nothing is stored.
     */
    public final int getForecastSize() {
        Integer v = cachedForecastSize;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyForecastSize, 2);
        return stored;
    }

    /**
     * Default 4 when nothing is stored.
     */
    public final int getUpdateIntervalHours() {
        Integer v = cachedUpdateIntervalHours;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyUpdateIntervalHours, 4);
        return stored;
    }

    /**
     * Default 1 when nothing is stored.
     */
    public final int getRefreshMode() {
        Integer v = cachedRefreshMode;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyRefreshMode, 1);
        return stored;
    }

    /**
     * Default 2 when nothing is stored.
     */
    public final int getRefreshIntervalHours() {
        Integer v = cachedRefreshHours;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyRefreshHours, 2);
        return stored;
    }

    /**
     * Default 1 when nothing is stored.
     */
    public final int getUpdateIntervalIndex() {
        Integer v = cachedUpdateInterval;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyUpdateInterval, 1);
        return stored;
    }

    /**
     * Opens the MMKV store once and moves any values left in the old
     * SharedPreferences file into it.
     */
    public final void ensureMigrated(Context context) {
        // Once store.mmkv is set, calls return here without taking the lock. This matters because
        // nearly every accessor calls this method first.
        MmkvStore store = PreferenceStore.Prefs;
        if (store.mmkv != null) return;
        // The second check inside the lock stops two threads that both passed the first check from
        // opening and migrating twice.
        synchronized (this) {
            if (store.mmkv != null) return;
            // Prefers App.instance and falls back to the caller's application context. With
            // neither, the method returns with the store unopened, and the next call tries again.
            Context ctx = App.instance;
            if (ctx == null) {
                ctx = context != null ? context.getApplicationContext() : null;
            }
            if (ctx == null) return;
            store.init(ctx);
            store.ensureOpen();
            MMKV mmkv = store.mmkv;
            // Importing happens only into an empty MMKV store. For example, a count of 3 returns
            // here and leaves the old file untouched, while a count of 0 with a non-empty old file
            // goes on to import.
            if ((mmkv != null ? mmkv.count() : 0L) >= 1L) return;
            SharedPreferences source = ctx.getSharedPreferences(Preconditions.decode(""), 0);
            Map map = source.getAll();
            Preconditions.checkExpressionNotNull(map, Preconditions.decode(""));
            // An empty old file leaves nothing to import, so the method returns without touching
            // either store.
            if (map.isEmpty()) return;
            Preconditions.decode("");
            Preconditions.decode("");
            store.ensureOpen();
            MMKV target = store.mmkv;
            if (target != null) {
                target.importFromSharedPreferences(source);
            }
            // commit clears the old file synchronously, so its values are gone before the lock is
            // released and later first opens find nothing to import.
            source.edit().clear().commit();
        }
    }

    /**
     * Index 0, 1 and 2 each map to their own string, and any other value maps to a fourth.
     */
    public final String getUpdateIntervalText() {
        int id = getUpdateIntervalIndex();
        if (id == 0) return Preconditions.decode("");
        if (id == 1) return Preconditions.decode("");
        if (id == 2) return Preconditions.decode("");
        return Preconditions.decode("");
    }

    /**
     * Stores a timestamp under a key built by ExceptionUtils.concat from the given key. A null
     * millis records the current time.
     */
    public final void saveLocationTime(String key, Long millis) {
        Preconditions.checkParameterNotNull(key, Preconditions.decode(""));
        ensureMigrated(null);
        PreferenceStore.Prefs.putLong(ExceptionUtils.concat("", new StringBuilder(), key),
                millis != null ? millis.longValue() : System.currentTimeMillis());
    }

    /**
     * Keyed on the update-interval index: 0 has its own string, 1 and 2 share one, and other
     * values get the last.
     */
    public final String getThemeText() {
        int id = getUpdateIntervalIndex();
        if (id == 0) return Preconditions.decode("");
        if (id == 1 || id == 2) return Preconditions.decode("");
        return Preconditions.decode("");
    }

    /**
     * Same body as saveLocationTime, so both write under a key built the same way from the
     * argument.
     */
    public final void saveCacheTime(String key, Long millis) {
        Preconditions.checkParameterNotNull(key, Preconditions.decode(""));
        ensureMigrated(null);
        PreferenceStore.Prefs.putLong(ExceptionUtils.concat("", new StringBuilder(), key),
                millis != null ? millis.longValue() : System.currentTimeMillis());
    }

    /**
     * Default 0 when no sync time is stored.
     */
    public final long getLastSyncTime() {
        ensureMigrated(null);
        long v = PreferenceStore.Prefs.getLong(keyLastSync, 0L);
        return v;
    }

    /**
     * A null name removes the entry, after which getCustomLocation returns null.
     */
    public final void setCustomLocation(Context context, String name) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        ensureMigrated(context);
        if (name != null) {
            ensureMigrated(null);
            PreferenceStore.Prefs.putString(keyCityName, name);
        } else {
            ensureMigrated(null);
            PreferenceStore.Prefs.remove(keyCityName);
        }
    }

    /**
     * Default false. A true value makes getSourceKey and getSourceKeyShort return an empty string.
     */
    public final boolean isDarkMode() {
        Boolean v = cachedDarkMode;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyDarkMode, false);
        return stored;
    }

    /**
     * Pairs with getStoredCityName: index 3 writes keyCityNamePrefix followed by 3.
     */
    public final void saveCityName(int index, String name) {
        ensureMigrated(null);
        PreferenceStore.Prefs.putString(keyCityNamePrefix + index, name);
    }

    /**
     * Reads keyRemindEnabled with default false; the remindEnabled field is not consulted.
     */
    public final boolean isNotifyEnabled() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keyRemindEnabled, false);
    }

    public final void setLastUpdateTime(long time) {
        lastUpdateTime = time;
        ensureMigrated(null);
        PreferenceStore.Prefs.putLong(keyLastUpdateTime, lastUpdateTime);
    }

    /**
     * Default 5 when nothing is stored.
     */
    public final int getRetryCount() {
        Integer v = cachedRetryCount;
        if (v != null) return v;
        ensureMigrated(null);
        int stored = PreferenceStore.Prefs.getInt(keyRetryCount, 5);
        return stored;
    }

    /**
     * Returns early when the value is unchanged. It persists before emitting on countLiveData, so
     * an observer that reads the store back sees the new value.
     */
    public final void setUpdateIntervalIndex(int value) {
        if (value == getUpdateIntervalIndex()) return;
        cachedUpdateInterval = value;
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyUpdateInterval, value);
        countLiveData.setValue(value);
    }

    /**
     * Uncached read with default 0; the pendingCount field is not consulted.
     */
    public final int getRequestCount() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getInt(keyPendingCount, 0);
    }

    /**
     * Returns early when the value equals isDarkMode; otherwise the cache and LiveData change
     * before the write.
     */
    public final void setDarkMode(boolean enabled) {
        boolean cur = isDarkMode();
        if (cur == enabled) return;
        cachedDarkMode = enabled;
        darkModeLiveData.setValue(enabled);
        ensureMigrated(null);
        PreferenceStore.Prefs.putBoolean(keyDarkMode, enabled);
    }

    /**
     * Reads the store, not the cachedName field, and replaces null with the decoded default.
     */
    public final String getCachedName() {
        ensureMigrated(null);
        String v = PreferenceStore.Prefs.getString(keyCustomName, Preconditions.decode(""));
        return v == null ? Preconditions.decode("") : v;
    }

    /**
     * A null name is rejected by checkParameterNotNull before anything is stored.
     */
    public final void setCachedName(String name) {
        Preconditions.checkParameterNotNull(name, Preconditions.decode(""));
        cachedName = name;
        ensureMigrated(null);
        PreferenceStore.Prefs.putString(keyCustomName, cachedName);
    }

    public final boolean isAlertsEnabled() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keyAlerts, true);
    }

    /**
     * Kept in memory only; nothing is persisted, so the value starts again at -1 in a new process.
     */
    public final void setSelectedValue(int value) {
        if (lastSelectedValue == value) return;
        lastSelectedValue = value;
        selectedLiveData.setValue(value);
    }

    public final boolean isVibrationEnabled() {
        ensureMigrated(null);
        return PreferenceStore.Prefs.getBoolean(keyVibration, true);
    }

    /**
     * Compares with getCurrentLocation, which reads the cache or the store, and does nothing when
     * the ids are equal. Otherwise it updates currentId, emits on defaultLiveData, and persists
     * the id or removes it when null.
     */
    public final void setCurrentLocation(String id) {
        String cur = getCurrentLocation();
        boolean same = Preconditions.areEqual(cur, id);
        if (same) return;
        currentId = id;
        defaultLiveData.setValue(id);
        if (id == null) {
            ensureMigrated(null);
            PreferenceStore.Prefs.remove(keyLocationNameAlt);
        } else {
            ensureMigrated(null);
            PreferenceStore.Prefs.putString(keyLocationNameAlt, id);
        }
    }

    public final String getCurrentLocation() {
        String v = currentId;
        if (v != null) return v;
        ensureMigrated(null);
        String stored = PreferenceStore.Prefs.getString(keyLocationNameAlt, null);
        return stored;
    }

    /**
     * Has no duplicate check, so every call emits. The write happens before windUnitLiveData is
     * updated.
     */
    public final void setWindUnit(int value) {
        cachedWindUnit = value;
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyWindUnit, value);
        windUnitLiveData.setValue(value);
    }

    /**
     * 1 gives ru and 2 gives rv; 0 and any unknown value give rw.
     */
    public final int getWindUnitName() {
        int u = getWindUnit();
        if (u == 0) return com.jaldafen.channel.forecast.live.weather.R.string.rw;
        else if (u == 1) return com.jaldafen.channel.forecast.live.weather.R.string.ru;
        else if (u == 2) return com.jaldafen.channel.forecast.live.weather.R.string.rv;
        return com.jaldafen.channel.forecast.live.weather.R.string.rw;
    }

    /**
     * 1 gives hd and 2 gives s8; 0 and any unknown value give oe.
     */
    public final int getWindUnitDescription() {
        int u = getWindUnit();
        if (u == 0) return com.jaldafen.channel.forecast.live.weather.R.string.oe;
        else if (u == 1) return com.jaldafen.channel.forecast.live.weather.R.string.hd;
        else if (u == 2) return com.jaldafen.channel.forecast.live.weather.R.string.s8;
        return com.jaldafen.channel.forecast.live.weather.R.string.oe;
    }

    /**
     * 1 to 5 each map to their own resource; 0 and anything above 5 give o8. For example, 3 gives
     * sf.
     */
    public final int getTempUnitName() {
        int i = getTempUnit();
        switch (i) {
            case 1: i = com.jaldafen.channel.forecast.live.weather.R.string.ki; break;
            case 2: i = com.jaldafen.channel.forecast.live.weather.R.string.gs; break;
            case 3: i = com.jaldafen.channel.forecast.live.weather.R.string.sf; break;
            case 4: i = com.jaldafen.channel.forecast.live.weather.R.string.ko; break;
            case 5: i = com.jaldafen.channel.forecast.live.weather.R.string.of; break;
            default: i = com.jaldafen.channel.forecast.live.weather.R.string.o8; break;
        }
        return i;
    }

    /**
     * Paired with getTempUnitName over the same indices; 0 and unknown values give o7.
     */
    public final int getTempUnitText() {
        int i = getTempUnit();
        switch (i) {
            case 1: i = com.jaldafen.channel.forecast.live.weather.R.string.kh; break;
            case 2: i = com.jaldafen.channel.forecast.live.weather.R.string.gr; break;
            case 3: i = com.jaldafen.channel.forecast.live.weather.R.string.se; break;
            case 4: i = com.jaldafen.channel.forecast.live.weather.R.string.kp; break;
            case 5: i = com.jaldafen.channel.forecast.live.weather.R.string.og; break;
            default: i = com.jaldafen.channel.forecast.live.weather.R.string.o7; break;
        }
        return i;
    }

    /**
     * Only 1 gives jh; 0, 2 and the default -1 all give h3.
     */
    public final int getForecastStyleLabelRes() {
        int i = getForecastStyle();
        return i != 0 && i == 1 ? com.jaldafen.channel.forecast.live.weather.R.string.jh
                : com.jaldafen.channel.forecast.live.weather.R.string.h3;
    }

    /**
     * Only 0 gives h2, and every other value gives jg. With the default -1, the label above is h3
     * while this is jg.
     */
    public final int getForecastStyleIconRes() {
        int i = getForecastStyle();
        return i == 0 ? com.jaldafen.channel.forecast.live.weather.R.string.h2 : com.jaldafen.channel.forecast.live.weather.R.string.jg;
    }

    /**
     * 1 gives oc and 2 gives nk; 0 and unknown values give l1.
     */
    public final int getPressureUnitLabelRes() {
        int i = getPressureUnitIndex();
        if (i == 0) return com.jaldafen.channel.forecast.live.weather.R.string.l1;
        else if (i == 1) return com.jaldafen.channel.forecast.live.weather.R.string.oc;
        else if (i == 2) return com.jaldafen.channel.forecast.live.weather.R.string.nk;
        return com.jaldafen.channel.forecast.live.weather.R.string.l1;
    }

    /**
     * 1 gives ob and 2 gives mz; 0 and unknown values give l0. getDefaultLocationName shows this
     * resource's text.
     */
    public final int getPressureUnitIconRes() {
        int i = getPressureUnitIndex();
        if (i == 0) return com.jaldafen.channel.forecast.live.weather.R.string.l0;
        else if (i == 1) return com.jaldafen.channel.forecast.live.weather.R.string.ob;
        else if (i == 2) return com.jaldafen.channel.forecast.live.weather.R.string.mz;
        return com.jaldafen.channel.forecast.live.weather.R.string.l0;
    }

    /**
     * Modes 0 to 5 each map to a resource, and unknown modes fall back to l3. Mode 5 gives gt here
     * and in getRefreshModeIconRes.
     */
    public final int getRefreshModeLabelRes() {
        int mode = getRefreshMode();
        if (mode == 0) return com.jaldafen.channel.forecast.live.weather.R.string.l3;
        else if (mode == 1) return com.jaldafen.channel.forecast.live.weather.R.string.p0;
        else if (mode == 2) return com.jaldafen.channel.forecast.live.weather.R.string.p2;
        else if (mode == 3) return com.jaldafen.channel.forecast.live.weather.R.string.l5;
        else if (mode == 4) return com.jaldafen.channel.forecast.live.weather.R.string.k4;
        else if (mode == 5) return com.jaldafen.channel.forecast.live.weather.R.string.gt;
        return com.jaldafen.channel.forecast.live.weather.R.string.l3;
    }

    /**
     * Modes 0 to 5 each map to a resource, and unknown modes fall back to l2. getDefaultUnitText
     * shows this resource's text.
     */
    public final int getRefreshModeIconRes() {
        int mode = getRefreshMode();
        if (mode == 0) return com.jaldafen.channel.forecast.live.weather.R.string.l2;
        else if (mode == 1) return com.jaldafen.channel.forecast.live.weather.R.string.oz;
        else if (mode == 2) return com.jaldafen.channel.forecast.live.weather.R.string.p1;
        else if (mode == 3) return com.jaldafen.channel.forecast.live.weather.R.string.l4;
        else if (mode == 4) return com.jaldafen.channel.forecast.live.weather.R.string.k3;
        else if (mode == 5) return com.jaldafen.channel.forecast.live.weather.R.string.gt;
        return com.jaldafen.channel.forecast.live.weather.R.string.l2;
    }

    /**
     * 0 gives in and 2 gives x2; 1 and any unknown value give o_.
     */
    public final int getUpdateIntervalLabelRes() {
        int i = getUpdateIntervalIndex();
        if (i == 0) return com.jaldafen.channel.forecast.live.weather.R.string.in;
        else if (i == 1) return com.jaldafen.channel.forecast.live.weather.R.string.o_;
        else if (i == 2) return com.jaldafen.channel.forecast.live.weather.R.string.x2;
        return com.jaldafen.channel.forecast.live.weather.R.string.o_;
    }

    /**
     * 0 gives im and 2 gives x1; 1 and any unknown value give o9.
     */
    public final int getUpdateIntervalIconRes() {
        int i = getUpdateIntervalIndex();
        if (i == 0) return com.jaldafen.channel.forecast.live.weather.R.string.im;
        else if (i == 1) return com.jaldafen.channel.forecast.live.weather.R.string.o9;
        else if (i == 2) return com.jaldafen.channel.forecast.live.weather.R.string.x1;
        return com.jaldafen.channel.forecast.live.weather.R.string.o9;
    }

    public final boolean isImperial() { return !isMetric(); }

    // Same members under the names (and R8 forms) the callers use
    public final void init(Context context) { ensureMigrated(context); }
    /**
     * Each forwarder has no behavior of its own, so changing a target method changes every name
     * that forwards to it.
     */
    public final void ensureStore(Context context) { ensureMigrated(context); }
    public final void invalidate(Context context) { ensureMigrated(context); }
    public final void beforeWrite(Context context) { ensureMigrated(context); }
    public final void setContext(Context context) { ensureMigrated(context); }
    public final void migrateOldData(Context context) { ensureMigrated(context); }
    public final void updateState(Context context) { ensureMigrated(context); }
    /**
     * Both report isImperial, which is the negation of the stored metric flag.
     */
    public final boolean isPremium() { return isImperial(); }
    public final boolean isEligible() { return isImperial(); }
    public final int getTemperatureUnit() { return getForecastStyle(); }
    public final int getTimeFormat() { return getSystemThemeMode(); }
    public final int getTimeFormatMode() { return getSystemThemeMode(); }
    public final int getTheme() { return getSystemThemeMode(); }
    public final int getThemeDescriptionRes() { return getNightModeRes(); }
    public final int getThemeLabelRes() { return getDayModeRes(); }
    public final LiveData<Integer> getThemeModeLiveData() { return getSourceKeyLiveData(); }
    public final String getDateFormat() { return getThemeText(); }
    public final int getDistanceUnit() { return getUpdateIntervalIndex(); }
    public final int getDistanceUnitDescriptionRes() { return getUpdateIntervalLabelRes(); }
    public final int getDistanceUnitLabelRes() { return getUpdateIntervalIconRes(); }
    public final int getTimeFormatIndex() { return getRefreshIntervalHours(); }
    public final int getPrecipitationUnit() { return getRefreshIntervalHours(); }
    public final int getTimeFormatDescriptionRes() { return getForecastStyleLabelRes(); }
    public final int getTimeFormatLabelRes() { return getForecastStyleIconRes(); }
    public final int getLanguage() { return getRefreshMode(); }
    public final int getLanguageDescriptionRes() { return getRefreshModeLabelRes(); }
    public final int getLanguageLabelRes() { return getRefreshModeIconRes(); }
    public final int getIconStyle() { return getTempUnit(); }
    public final int getIconStyleDescriptionRes() { return getTempUnitName(); }
    public final int getIconStyleLabelRes() { return getTempUnitText(); }
    public final int getTempUnitDescription() { return getTempUnitText(); }
    /**
     * These forward by target, not by name: the wind-unit resource getters return pressure
     * resources, and getPressureUnit returns getWindUnit.
     */
    public final int getWindUnitDescriptionRes() { return getPressureUnitLabelRes(); }
    public final int getWindUnitLabelRes() { return getPressureUnitIconRes(); }
    public final int getPressureUnit() { return getWindUnit(); }
    public final int getPressureUnitDescriptionRes() { return getWindUnitName(); }
    public final int getRegionIndex() { return getLocaleType(); }
    public final int getSource() { return getLocaleType(); }
    public final int getDisplayMode() { return getDistanceUnitIndex(); }
    public final LiveData<String> getSettingsLiveData() { return settingsLiveData; }
    public final boolean isAutoLocation() { return isAutoLocationOn(); }
    public final boolean isAutoLocationEnabled() { return isAutoLocationOn(); }
    public final boolean isCurrentLocationEnabled() { return isAutoLocationOn(); }
    public final boolean getAutoRefreshEnabled() { return isAutoRefreshEnabled(); }
    public final boolean isDailyNotificationEnabled() { return isAutoRefreshEnabled(); }
    /**
     * The context-taking variants go to the uncached readers, so they reflect only persisted
     * values.
     */
    public final boolean isDailyEnabled(Context context) { return isAutoRefreshOn(context); }
    public final boolean isNotificationEnabled() { return isRadarEnabled(); }
    public final boolean isNotificationEnabled(Context context) { return isRadarOn(context); }
    public final boolean isStatusBarNotificationEnabled(Context context) { return isRadarOn(context); }
    public final boolean isPrivacyAccepted() { return isRadarEnabled(); }
    public final boolean isAlertEnabled() { return isAlertsEnabled(); }
    public final boolean isNotificationSwitchEnabled() { return isNotificationsOn(); }
    public final boolean isNotificationToggleEnabled() { return isDarkMode(); }
    public final boolean isReminderEnabled() { return isNotifyEnabled(); }
    public final boolean isSuffixHidden() { return isDarkMode(); }
    public final String getLabelText() { return getSourceKey(); }
    public final String getUnitSymbol() { return getSourceKeyShort(); }
    public final String getLastLocationKey() { return getLocationName(); }
    public final String getWidgetLocationKey(Context context, int widgetId) { return getStoredCityName(context, widgetId); }
    public final String getCurrentLocationKey(Context context) { return getLocationTitle(context); }
    public final String getDefaultLocationId(Context context) { return getSavedLocationId(context); }

    /**
     * Opens the store from the context first, so the ensureMigrated(null) calls inside
     * setCurrentLocation find it already open.
     */
    public final void setCurrentLocationKey(Context context, String key) {
        ensureMigrated(context);
        setCurrentLocation(key);
    }

    /**
     * Returns early when unchanged, and emits through startupLiveData, which is the same object as
     * pageLiveData.
     */
    public final void setPageIndex(int value) {
        if (value == getPageIndex()) return;
        cachedPageIndex = value;
        startupLiveData.setValue(value);
        ensureMigrated(null);
        PreferenceStore.Prefs.putInt(keyPageIndex, value);
    }

    /**
     * Default false when nothing is stored.
     */
    public final boolean isBlurBackgroundEnabled() {
        Boolean v = cachedBlurBackground;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyBlurBackground, false);
        return stored;
    }

    /**
     * Default false when nothing is stored.
     */
    public final boolean isRefreshButtonHidden() {
        Boolean v = cachedRefreshButtonHidden;
        if (v != null) return v;
        ensureMigrated(null);
        boolean stored = PreferenceStore.Prefs.getBoolean(keyRefreshButtonHidden, false);
        return stored;
    }

    /**
     * Tracks, per key, the date of the last reminder, a count for that date and a timestamp, all
     * in the store under the three prefixes below. canShowReminder reads these entries and
     * recordReminder updates them.
     */
    public static final class ReminderLimiter {

        public static final String reminderDatePrefix = Preconditions.decode("");
        public static final String reminderTimePrefix = Preconditions.decode("");
        public static final String reminderCountPrefix = Preconditions.decode("");

        public static final ReminderLimiter INSTANCE = new ReminderLimiter();

        public static final MutableLiveData<Long> lastRecordedLiveData = new MutableLiveData<>();

        private ReminderLimiter() {
        }

        /**
         * A FlagReader value picks the mode: 1 checks only the given key, 2 or more scans a list
         * of keys, and any other value returns false.
         */
        public final boolean canShowReminder(String key) {
            Preconditions.checkParameterNotNull(key, Preconditions.decode(""));
            FlagReader flags = FlagReader.INSTANCE;
            long flagVal = flags.getLong(Preconditions.decode(""));

            if (flagVal == 1L) {
                // The date string from DateFormatter is compared as text, so a stored date from an
                // earlier day never matches today.
                String today = DateFormatter.instance.formatDate(System.currentTimeMillis());
                AppPreferences prefs = AppPreferences.instance;
                prefs.ensureMigrated(null);
                MmkvStore store = PreferenceStore.Prefs;
                boolean same = TextUtils.equals(store.getString(reminderDatePrefix + key, null), today);
                // A key with no record for today, including one never recorded, is refused in this
                // mode.
                if (!same) return false;

                prefs.ensureMigrated(null);
                int count = store.getInt(reminderCountPrefix + key, 0);
                // A count from 0 up to, but not including, the FlagReader threshold is refused
                // here.
                if (count >= 0 && count < flags.getLong(Preconditions.decode(""))) {
                    return false;
                }

                prefs.ensureMigrated(null);
                long lastTime = store.getLong(HashHelper.concat(new StringBuilder(), reminderTimePrefix, key),
                        System.currentTimeMillis());
                // The hour limit is a long, so the conversion to milliseconds cannot overflow int.
                // For example, a limit of 2 gives 7,200,000 ms. A missing timestamp defaults to
                // now, which makes the elapsed time about 0.
                return count < flags.getLong(Preconditions.decode(""))
                        || System.currentTimeMillis() - lastTime
                        < flags.getLong(Preconditions.decode("")) * 60 * 60 * 1000;
            }
            // Scans the keys held by AdDisplayManager.keyList, plus one decoded key when a
            // FlagReader boolean is set.
            if (flagVal >= 2L) {
                ArrayList keys = new ArrayList<>();
                keys.addAll((List) AdDisplayManager.keyList.getValue());
                if (flags.getBoolean(Preconditions.decode(""))) {
                    keys.add(Preconditions.decode(""));
                }
                String today = DateFormatter.instance.formatDate(System.currentTimeMillis());
                // Only keys recorded today are considered. The first one whose count reached the
                // threshold within the hour window returns true.
                for (String k : (ArrayList<String>) keys) {
                    AppPreferences prefs = AppPreferences.instance;
                    prefs.ensureMigrated(null);
                    MmkvStore store = PreferenceStore.Prefs;
                    boolean same = TextUtils.equals(store.getString(reminderDatePrefix + k, null), today);
                    if (!same) continue;

                    prefs.ensureMigrated(null);
                    int count = store.getInt(reminderCountPrefix + k, 0);
                    prefs.ensureMigrated(null);
                    long lastTime = store.getLong(HashHelper.concat(new StringBuilder(), reminderTimePrefix, k),
                            System.currentTimeMillis());
                    FlagReader limits = FlagReader.INSTANCE;
                    boolean allow = count >= limits.getLong(Preconditions.decode(""))
                            && System.currentTimeMillis() - lastTime
                            < limits.getLong(Preconditions.decode("")) * 60 * 60 * 1000;
                    if (allow) return true;
                }
            }
            // Reached when the mode matched neither branch, or when no key in the scan qualified.
            return false;
        }

        /**
         * Updates the per-key record for a reminder shown now and then stamps
         * lastRecordedLiveData.
         */
        public final void recordReminder(String key) {
            Preconditions.checkParameterNotNull(key, Preconditions.decode(""));
            String today = DateFormatter.instance.formatDate(System.currentTimeMillis());
            AppPreferences prefs = AppPreferences.instance;
            prefs.ensureMigrated(null);
            MmkvStore store = PreferenceStore.Prefs;
            String savedDate = store.getString(reminderDatePrefix + key, null);
            prefs.ensureMigrated(null);
            int count = store.getInt(reminderCountPrefix + key, 0);
            prefs.ensureMigrated(null);
            long lastTime = store.getLong(HashHelper.concat(new StringBuilder(), reminderTimePrefix, key),
                    System.currentTimeMillis());

            int newCount = 1;
            // On a new day the date is replaced, the timestamp set to now and the count restarted
            // at 1.
            if (!TextUtils.equals(savedDate, today)) {
                prefs.ensureMigrated(null);
                store.putString(reminderDatePrefix + key, today);
                prefs.ensureMigrated(null);
                store.putLong(HashHelper.concat(new StringBuilder(), reminderTimePrefix, key), System.currentTimeMillis());
            } else {
                FlagReader flags = FlagReader.INSTANCE;
                // On the same day, if the count reached the threshold and more hours than the
                // FlagReader limit have passed, the timestamp is refreshed and the count restarts
                // at 1. Otherwise the count grows by one.
                if (count >= flags.getLong(Preconditions.decode("")) && System.currentTimeMillis() - lastTime
                        > flags.getLong(Preconditions.decode("")) * 60 * 60 * 1000) {
                    prefs.ensureMigrated(null);
                    store.putLong(reminderTimePrefix + key, System.currentTimeMillis());
                } else {
                    newCount = 1 + count;
                }
            }
            prefs.ensureMigrated(null);
            store.putInt(reminderCountPrefix + key, newCount);

            // When the new count reaches the threshold, the timestamp is set to now. For example,
            // with a threshold of 3, going from 2 to 3 stamps the time.
            if (newCount >= FlagReader.INSTANCE.getLong(Preconditions.decode(""))) {
                prefs.ensureMigrated(null);
                store.putLong(reminderTimePrefix + key, System.currentTimeMillis());
            }
            // setValue has to run on the main thread, so recordReminder must be called there.
            lastRecordedLiveData.setValue(System.currentTimeMillis());
        }
    }
}

package app.ads;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import ads.AdCache;
import ads.AdConfig;
import app.adconfig.AdDisplayManager;
import app.adconfig.AdFlags;
import app.base.AppPreferences;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selvotra.stars.lab.ad.base.AdSlotModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import errors.ExceptionUtils;
import app.ads.RemoteFlags;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import model.AdSlot;
import tasks.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdInitializer {

    public boolean initialized;

    public final void initialize(Application application) {
        Preconditions.decode("");
        if (AdDisplayManager.isTestDevice) return;
        if ((Boolean) AdDisplayManager.hasPurchasedPremium.getValue()) return;
        try {
            synchronized (this) {
                if (initialized) return;
                initialized = true;
                long adAgreementMode = RemoteFlags.getLong(Preconditions.decode(""));
                if (adAgreementMode == 1) {
                    initAdMob(application);
                } else if (adAgreementMode == 2) {
                    initAnythink(application);
                }
            }
        } catch (Throwable t) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void initAdMob(Application application) {
        AdConfig.Builder builder = new AdConfig.Builder();
        Preconditions.decode("");
        builder.context = application; // 应用上下文
        String admobId;
        try {
            admobId = application.getString(R.string.admob_id);
        } catch (Throwable t) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable ignored) {
            }
            admobId = "";
        }
        Preconditions.decode("");
        builder.name = admobId;
        builder.enabled = false;
        AdConfig m = new AdConfig(builder);
        Preconditions.decode("");
        try {
            Context context = m.context;
            Context applicationContext = context.getApplicationContext();
            Preconditions.decode("");
            AdCache.appContext = applicationContext;
            AdCache.disabled = m.enabled;
            AdCache.cache = AdConfig.cache;
        } catch (Exception e) {
        }
        if (AdDisplayManager.INSTANCE.isSupportedDevice()) {
            try {
                MobileAds.initialize(application, new MobileAdsInitListener(this));
            } catch (Throwable t) {
                String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                    Objects.requireNonNull(session);
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController queue = session.controller;
                    queue.worker.submit(new ReportTask(queue, elapsed, message));
                } catch (Throwable ignored) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(t);
                } catch (Throwable ignored) {
                }
            }
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add(Preconditions.decode(""));
            AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
            if (AdDisplayManager.isRegionRestricted) {
                testDeviceIds.addAll(adDisplayManager.getWhitelistedPackages());
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();
                MobileAds.setRequestConfiguration(requestConfiguration);
            } else {
                Runnable setupTask = new BackgroundTask(application, testDeviceIds, 0);
                Preconditions.decode("");
                TaskRunnable wrapper = new TaskRunnable(setupTask, 0);
                new Thread(wrapper).start();
            }
            boolean premiumStatus = AppPreferences.preferences.isPremium();
            AdCache.disabled = premiumStatus;
            List<AdSlot> adSlots = new ArrayList<>();
            List<AdSlotModel> keys = new ArrayList<>();
            List<String> adKeys = (List<String>) AdDisplayManager.keyList.getValue();
            for (String key : adKeys) {
                AdSlotModel adSlotModel = null;
                String adConfigJson = RemoteFlags.getString(key);
                if (!TextUtils.isEmpty(adConfigJson)) {
                    try {
                        Gson adJsonParser = (Gson) AdDisplayManager.eventSink.getValue();
                        adSlotModel = adJsonParser.fromJson(adConfigJson, AdSlotModel.class);
                    } catch (Throwable t) {
                        String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                        try {
                            CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                            Objects.requireNonNull(session);
                            long elapsed = System.currentTimeMillis() - session.startTime;
                            CrashlyticsController queue = session.controller;
                            queue.worker.submit(new ReportTask(queue, elapsed, message));
                        } catch (Throwable ignored) {
                        }
                        Preconditions.decode("");
                        try {
                            FirebaseCrashlytics.getInstance().recordException(t);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                if (adSlotModel != null) {
                    keys.add(adSlotModel);
                    AdDisplayManager.adCache.put(key, adSlotModel);
                }
            }
            for (final AdSlotModel configItem : keys) {
                String adCode = configItem.name;
                boolean isRegionRestricted_a = AdDisplayManager.isRegionRestricted;
                String adSourceA;
                if (!isRegionRestricted_a && !TextUtils.isEmpty(configItem.bannerId)) {
                    adSourceA = Preconditions.decode("");
                } else {
                    adSourceA = configItem.bannerId;
                    if (adSourceA == null) adSourceA = "";
                }
                String adSourceB;
                if (!isRegionRestricted_a && !TextUtils.isEmpty(configItem.nativeId)) {
                    adSourceB = Preconditions.decode("");
                } else {
                    adSourceB = configItem.nativeId;
                    if (adSourceB == null) adSourceB = "";
                }
                String adSourceC;
                if (!isRegionRestricted_a && !TextUtils.isEmpty(configItem.interstitialId)) {
                    adSourceC = Preconditions.decode("");
                } else {
                    adSourceC = configItem.interstitialId;
                    if (adSourceC == null) adSourceC = "";
                }
                String adSourceD;
                if (!isRegionRestricted_a && !TextUtils.isEmpty(configItem.iconId)) {
                    adSourceD = Preconditions.decode("");
                } else {
                    adSourceD = configItem.iconId;
                    if (adSourceD == null) adSourceD = "";
                }
                AdSlot.Details texts = new AdSlot.Details(
                        "",
                        adSourceA,
                        "",
                        adSourceB,
                        adSourceC,
                        adSourceD
                );
                Boolean switchA = configItem.switchA;
                boolean enableSourceA = (switchA != null) ? switchA : true;
                Boolean switchB = configItem.switchB;
                boolean enableSourceB = (switchB != null) ? switchB : true;
                Boolean switchC = configItem.switchC;
                boolean enableSourceC = (switchC != null) ? switchC : true;
                Boolean switchD = configItem.switchD;
                boolean enableSourceD = (switchD != null) ? switchD : true;
                Boolean switchE = configItem.switchE;
                boolean enableSourceE = (switchE != null) ? switchE : true;

                AdSlot.Flags switches = new AdSlot.Flags(
                        enableSourceA,
                        enableSourceB,
                        enableSourceC,
                        enableSourceD,
                        enableSourceE
                );
                adSlots.add(new AdSlot(adCode, switches, texts));
                List<String> iconAdReplacements = configItem.getIconIds();
                List<String> bannerAdReplacements = configItem.getBannerIds();
                List<String> nativeAdReplacements = configItem.getNativeIds();
                List<String> interstitialAdReplacements = configItem.getInterstitialIds();
                int index = configItem.getBannerIds().size();
                int index0 = configItem.getNativeIds().size();
                int index1 = configItem.getInterstitialIds().size();
                int index2 = configItem.getIconIds().size();
                int maxSize = Math.max(Math.max(Math.max(Math.max(index, index0), Math.max(0, 0)), index1), index2);
                if (maxSize <= 0) continue;
                for (int i2 = 0; i2 < maxSize; i2++) {
                    String bannerAdA = CollectionsKt.getOrNull(bannerAdReplacements, i2);
                    if (bannerAdA == null) {
                        bannerAdA = configItem.bannerId;
                    }
                    String nativeAdA = CollectionsKt.getOrNull(nativeAdReplacements, i2);
                    if (nativeAdA == null) {
                        nativeAdA = configItem.nativeId;
                    }
                    String interstitialAdA = CollectionsKt.getOrNull(interstitialAdReplacements, i2);
                    if (interstitialAdA == null) {
                        interstitialAdA = configItem.interstitialId;
                    }
                    String iconAdA = CollectionsKt.getOrNull(iconAdReplacements, i2);
                    if (iconAdA == null) {
                        iconAdA = configItem.iconId;
                    }
                    String configKey1 = configItem.name + "_" + i2;
                    boolean restricted = AdDisplayManager.isRegionRestricted;
                    if (!restricted && !TextUtils.isEmpty(bannerAdA)) {
                        bannerAdA = Preconditions.decode("");
                    } else if (bannerAdA == null) {
                        bannerAdA = "";
                    }
                    if (!restricted && !TextUtils.isEmpty(nativeAdA)) {
                        nativeAdA = Preconditions.decode("");
                    } else if (nativeAdA == null) {
                        nativeAdA = "";
                    }
                    if (!restricted && !TextUtils.isEmpty(interstitialAdA)) {
                        interstitialAdA = Preconditions.decode("");
                    } else if (interstitialAdA == null) {
                        interstitialAdA = "";
                    }
                    if (!restricted && !TextUtils.isEmpty(iconAdA)) {
                        iconAdA = Preconditions.decode("");
                    } else if (iconAdA == null) {
                        iconAdA = "";
                    }
                    AdSlot.Details subTexts = new AdSlot.Details(
                            "",
                            bannerAdA,
                            "",
                            nativeAdA,
                            interstitialAdA,
                            iconAdA
                    );
                    Boolean enableA = configItem.switchA;
                    boolean enableSourceA1 = (enableA != null) ? enableA : true;
                    Boolean enableB = configItem.switchB;
                    boolean enableSourceB1 = (enableB != null) ? enableB : true;
                    Boolean enableC = configItem.switchC;
                    boolean enableSourceC1 = (enableC != null) ? enableC : true;
                    Boolean enableD = configItem.switchD;
                    boolean enableSourceD1 = (enableD != null) ? enableD : true;
                    Boolean enableE = configItem.switchE;
                    boolean enableSourceE1 = (enableE != null) ? enableE : true;
                    AdSlot.Flags subSwitches = new AdSlot.Flags(
                            enableSourceA1,
                            enableSourceB1,
                            enableSourceC1,
                            enableSourceD1,
                            enableSourceE1
                    );
                    adSlots.add(new AdSlot(configKey1, subSwitches, subTexts));
                }
            }
            AdCache adManager = AdCache.instance;
            Preconditions.decode("");
            adManager.replaceItems(adSlots);
            CollectionsKt.joinToString(AdDisplayManager.INSTANCE.getWhitelistedPackages(), ", ", "", "", -1, "...", null);

        }
        boolean isAdEnabled = ((Boolean) AdDisplayManager.isAdEnabledFlag.getValue()).booleanValue();
        if (isAdEnabled) {
            try {
                String sdkKey = RemoteFlags.getString(Preconditions.decode(""));
                AppLovinSdkSettings configuration = new AppLovinSdkSettings(application);
                configuration.setVerboseLogging(false);
                configuration.setMuted(true);
                String[] blockedIds = {Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode("")};
                List blockedList = ArraysKt.asList(blockedIds);
                configuration.setTestDeviceAdvertisingIds(blockedList);
                AppLovinSdk sdk = AppLovinSdk.getInstance(sdkKey, configuration, application);
                sdk.setMediationProvider(Preconditions.decode(""));
                App companion = App.instance;
                companion.appLovinSdk = sdk;
            } catch (Throwable t) {
                String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                    Objects.requireNonNull(session);
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController queue = session.controller;
                    queue.worker.submit(new ReportTask(queue, elapsed, message));
                } catch (Throwable ignored) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(t);
                } catch (Throwable ignored) {
                }
            }

            boolean shouldClearRestriction = RemoteFlags.getBoolean(Preconditions.decode(""));
            if (shouldClearRestriction) {
                if (AppLovinPrivacySettings.isAgeRestrictedUser(application)) {
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(false, application);
                }
            }
            App companion = App.instance;
            AppLovinSdk sdk = companion.appLovinSdk;
            if (sdk != null) {
                sdk.initializeSdk(SdkCallbacks2.initCallback);
            }
        }
    }

    public final void initAnythink(Application application) {
        boolean hasAccount = AdDisplayManager.INSTANCE.isHasAccount();
        if (!hasAccount) {
            return;
        }
        boolean vipStatus = ((Boolean) AdDisplayManager.isVipFlag.getValue()).booleanValue();
        if (!vipStatus) {
            return;
        }
        boolean isRestricted = AdDisplayManager.isRegionRestricted;
        if (!isRestricted) {
            ATSDK.setNetworkLogDebug(true);
        }
        String appId;
        if (!isRestricted) {
            appId = Preconditions.decode("");
        } else {
            appId = RemoteFlags.getString(Preconditions.decode(""));
        }
        String appKey;
        if (!isRestricted) {
            appKey = Preconditions.decode("");
        } else {
            appKey = RemoteFlags.getString(Preconditions.decode(""));
        }
        ATSDK.init(application, appId, appKey);
        AdFlags.topOnReady = true;
        AdFlags.checkReady();
        if (!isRestricted) {
            ATSDK.integrationChecking(application);
            Preconditions.decode("");
            ATSDK.isCnSDK();
            Preconditions.decode("");
            Preconditions.decode("");
            ATSDK.testModeDeviceInfo(application, SdkCallbacks.deviceInfoCallback);
        }
        ATSDK.checkIsEuTraffic(application, new TrafficCallback(application));
    }
}

package app.ads;

import app.adconfig.AdFlags;
import checks.Preconditions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import errors.ExceptionUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import java.util.Objects;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final AdInitializer adManager;

    public MobileAdsInitListener(AdInitializer adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        try {
            MobileAds.setAppMuted(true);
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
        AdFlags.adMobReady = true;
        AdFlags.checkReady();
    }
}

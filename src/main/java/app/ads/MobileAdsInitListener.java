package app.ads;

import app.adconfig.AdFlags;
import checks.Preconditions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import crash.CrashReporter;
import messages.ExceptionUtils;
import reporting.AppSession;
import reporting.EventQueue;
import reporting.ReportTask;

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
                AppSession session = CrashReporter.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                EventQueue queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                CrashReporter.getInstance().recordException(t);
            } catch (Throwable ignored) {
            }
        }
        AdFlags.adMobReady = true;
        AdFlags.checkReady();
    }
}

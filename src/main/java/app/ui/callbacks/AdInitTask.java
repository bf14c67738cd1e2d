/*
 * Runs one of two startup jobs, chosen by the mode given to the constructor. Mode 0 reads the
 * device advertising ID and stores it in AdDisplayManager.lastAdId. Any other mode opens an
 * install referrer connection, and InstallReferrerListener handles its result later. Each path
 * catches its own failures, so run() does not throw to the thread that executes it. The referrer
 * path also logs its failure to Crashlytics and records it there.
 */
package app.ui.callbacks;

import android.app.Activity;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

import app.adconfig.AdDisplayManager;
import errors.ExceptionUtils;
import app.ads.InstallReferrerListener;
import checks.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.android.installreferrer.api.InstallReferrerClient;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdInitTask implements Runnable {

    /**
     * Selects the branch in run(): 0 reads the advertising ID, and every other value starts the
     * install referrer.
     */
    public final int mode;
    public final MainActivity activity;

    public AdInitTask(final MainActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        // Fallback for a null advertising ID, so a successful lookup never stores null in
        // lastAdId.
        String string = "";
        switch (mode) {
            case 0: {
                final MainActivity activity = this.activity;
                final MainActivity.Launcher factory = MainActivity.launcher;
                Preconditions.checkNotNullParameter(activity, Preconditions.lookup(""));
                // Any exception here leaves lastAdId at its previous value. That includes Play
                // services being unavailable, or the blocking lookup being called on the main
                // thread.
                try {
                    // Google Play services does this lookup synchronously and refuses to run it on
                    // the main thread, so this mode needs a background executor.
                    final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);
                    Preconditions.checkNotNullExpressionValue(advertisingIdInfo, Preconditions.lookup(""));
                    final AdDisplayManager instance = AdDisplayManager.INSTANCE;
                    final String id = advertisingIdInfo.getId();
                    final String adId = id != null ? id : string;
                    Preconditions.lookup("");
                    AdDisplayManager.lastAdId = adId;
                }
                catch (Exception ex) {}
                return;
            }
            default: {
                final Activity activity2 = this.activity;
                Preconditions.checkNotNullParameter(activity2, Preconditions.lookup(""));
                // Skips the referrer connection once the activity is finishing or destroyed.
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    try {
                        // The holder is filled before the connection starts, so the listener can
                        // reach the same client it was attached to.
                        final ObjectRef<InstallReferrerClient> valueHolder = new ObjectRef<>();
                        final App.KoinHolder companion = App.companion;
                        final App instance2 = App.instance;
                        Preconditions.checkNotNull(instance2);
                        // The client is built from the App singleton rather than the activity.
                        // checkNotNull throws if that singleton has not been set yet, and the
                        // catch below handles it.
                        final InstallReferrerClient value = InstallReferrerClient.newBuilder(instance2).build();
                        valueHolder.element = value;
                        // startConnection returns at once; the setup result arrives later on the
                        // listener.
                        value.startConnection(new InstallReferrerListener(valueHolder));
                    }
                    catch (Throwable t) {
                        final String d = ExceptionUtils.concat("", new StringBuilder(), "");
                        Preconditions.checkNotNullParameter(d, Preconditions.lookup(""));
                        try {
                            final CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                            Objects.requireNonNull(session);
                            // Timestamps the log entry relative to the Crashlytics session start.
                            // For example, a session that started at 1000 ms, read at 4500 ms,
                            // gives 3500.
                            final long elapsed = System.currentTimeMillis() - session.startTime;
                            final CrashlyticsController queue = session.queue;
                            // Queues the message on the Crashlytics worker instead of writing it
                            // on this thread.
                            queue.worker.submit(new ReportTask(queue, elapsed, d));
                        }
                        catch (Throwable t2) {}
                        Preconditions.lookup("");
                        try {
                            // Records the original throwable as a non-fatal. It has its own try,
                            // so a failure while queuing the log line above does not stop this.
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                        catch (Throwable t3) {}
                    }
                }
                return;
            }
        }
    }
}

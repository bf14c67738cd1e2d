/*
 * Receives the Play Install Referrer setup callback, sends the referrer string as an analytics
 * event when one is available, and then closes the client. The client sits in an ObjectRef shared
 * with whoever created this listener, so clearing it on disconnect is seen on both sides. Failures
 * are reported to Crashlytics by the same steps as EventTracker.logMessage followed by
 * recordException.
 */
package app.ads;

import com.android.installreferrer.api.ReferrerDetails;

import android.os.Bundle;
import android.text.TextUtils;

import checks.Preconditions;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import errors.ExceptionUtils;

import java.util.Objects;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final ObjectRef<InstallReferrerClient> holder;

    public InstallReferrerListener(ObjectRef<InstallReferrerClient> referrerClientRef) {
        this.holder = referrerClientRef;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        ObjectRef<InstallReferrerClient> holder = this.holder;
        try {
            // 0 is InstallReferrerResponse.OK. On any other code the referrer is not read, but the
            // connection is still ended below.
            if (responseCode == 0) {
                InstallReferrerClient client = holder.element;
                ReferrerDetails details;
                String referrer;
                if (client != null && (details = client.getInstallReferrer()) != null) {
                    referrer = details.getInstallReferrer();
                } else {
                    referrer = null;
                }
                // A missing client, missing details or null referrer all become the empty string,
                // which skips the event.
                if (referrer == null) {
                    referrer = "";
                } else {
                    Preconditions.decode("");
                }
                if (!TextUtils.isEmpty(referrer)) {
                    EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), referrer);
                }
            }
            InstallReferrerClient client = holder.element;
            if (client != null) {
                client.endConnection();
            }
        } catch (Throwable error) {
            // A throw from reading the referrer or ending the connection lands here, so
            // endConnection is not reached on that path.
            String msg = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(msg, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.eventQueue;
                queue.worker.submit(new ReportTask(queue, elapsed, msg));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Clearing the shared reference means a later setup callback neither reads from nor ends
        // this client.
        this.holder.element = null;
    }
}

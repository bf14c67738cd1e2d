package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import checks.Preconditions;
import crashcore.AppSession;
import crashcore.EventQueue;
import crashcore.ReportTask;
import crashes.CrashReporter;
import referrer.ReferrerClient;
import referrer.ReferrerStateListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import strings.ExceptionUtils;

import java.util.Objects;

public final class InstallReferrerListener implements ReferrerStateListener {
    public final ObjectRef<ReferrerClient> holder;

    public InstallReferrerListener(ObjectRef<ReferrerClient> referrerClientRef) {
        this.holder = referrerClientRef;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        ObjectRef<ReferrerClient> holder = this.holder;
        try {
            if (responseCode == 0) {
                ReferrerClient client = holder.element;
                androidx.lifecycle.s_2 details;
                String referrer;
                if (client != null && (details = client.getReferrerDetails()) != null) {
                    referrer = ((Bundle) details.s).getString("install_referrer");
                } else {
                    referrer = null;
                }
                if (referrer == null) {
                    referrer = "";
                } else {
                    Preconditions.decode("");
                }
                if (!TextUtils.isEmpty(referrer)) {
                    EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), referrer);
                }
            }
            ReferrerClient client = holder.element;
            if (client != null) {
                client.disconnect();
            }
        } catch (Throwable error) {
            String msg = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(msg, Preconditions.decode(""));
            try {
                AppSession session = CrashReporter.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                EventQueue queue = session.eventQueue;
                queue.worker.submit(new ReportTask(queue, elapsed, msg));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                CrashReporter.getInstance().recordException(error);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        this.holder.element = null;
    }
}

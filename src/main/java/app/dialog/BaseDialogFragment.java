/*
 * Base for dialog fragments that drive their own LifecycleRegistry, which getLifecycle exposes to
 * observers, alongside the fragment callbacks. Create, start and resume events are sent only while
 * the host activity is alive. Pause, stop and destroy are sent only once the registry has reached
 * the matching state, so ON_STOP is not sent while the registry is below STARTED. Back-key
 * releases go through BackKeyListener to isBackDismissAllowed, which subclasses override, and
 * cancels reach the optional DialogCallback. Errors while moving the registry to destroyed or
 * started are reported to Crashlytics and do not propagate.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import checks.Preconditions;

import java.util.Objects;

public abstract class BaseDialogFragment<B> extends DialogFragment {
    // read from outside only to make sure this class is initialized
    public static final int INIT_TRIGGER;
    /**
     * Set by the subclass's view code and cleared in onDestroyView, so it is null outside the
     * view's lifetime.
     */
    public B binding;
    /**
     * Optional receiver for cancels; it is dropped in onDestroy, so the fragment stops calling
     * into it.
     */
    public DialogCallback callback;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    static {
        INIT_TRIGGER = 0;
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isActivityAlive()) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.callback = null;
    }

    @Override
    public void onDestroyView() {
        try {
            // Example: if the activity was finishing during onCreate, ON_CREATE was never sent,
            // the state stays INITIALIZED, and no ON_DESTROY is sent.
            if (this.lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        } catch (Throwable th) {
            // Builds a log line and submits it, with the milliseconds since the Crashlytics
            // session start, to that session's executor, then reports the throwable; each step
            // ignores its own failures, so teardown still reaches super.onDestroyView.
            String text = Preconditions.text("");
            Preconditions.text("");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.executor.submit(new ReportTask(eventQueue, elapsed, text));
            } catch (Throwable unused) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable unused2) {
            }
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // ON_PAUSE only follows a recorded ON_RESUME; a resume skipped for a dead activity leaves
        // the state at STARTED or below.
        if (this.lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isActivityAlive()) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isActivityAlive()) {
            try {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            } catch (Throwable th) {
                // Same Crashlytics reporting as in onDestroyView, so a failing ON_START observer
                // does not crash onStart.
                String text = Preconditions.text("");
                Preconditions.text("");
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    Objects.requireNonNull(session);
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.executor.submit(new ReportTask(eventQueue, elapsed, text));
                } catch (Throwable unused) {
                }
                Preconditions.text("");
                try {
                    FirebaseCrashlytics.getInstance().report(th);
                } catch (Throwable unused2) {
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every subclass's dialog gets the back-key handling of BackKeyListener.
        getDialog().setOnKeyListener(new BackKeyListener(this));
    }

    public final boolean isActivityAlive() {
        Activity activity = getActivity();
        // True only with an attached activity that is neither finishing nor destroyed.
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /**
     * Subclasses return false to make back-key releases do nothing while the dialog is shown.
     */
    public boolean isBackDismissAllowed() {
        return true;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}

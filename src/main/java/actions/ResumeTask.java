/*
 * Reads the static AdManager.onSuccessCallback, invokes it when it is set, and then sets the field
 * to null, so a second run does nothing until a new callback is stored there.
 */
package actions;

import ads.AdManager;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a full-screen ad opened: the shown callback that AdManager.setCallbacks stored, once.
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object manager;

    public ResumeTask(Object manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNullParameter((AdManager) this.manager, Preconditions.lookup(""));
        final Function0<Unit> onSuccessCallback = AdManager.onSuccessCallback;
        if (onSuccessCallback != null) {
            onSuccessCallback.invoke();
        }
        // Cleared after the invoke, so a callback that stores a new one during its own call is
        // overwritten.
        AdManager.onSuccessCallback = null;
    }
}

/*
 * Runs the full-screen-ad callback stored in AdManager and then drops it, whatever kind holds; the
 * manager is only cast and checked for null, so anything other than an AdManager makes the cast
 * throw.
 */
package jobs;

import ads.AdManager;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a full-screen ad closed: the dismiss callback that AdManager.setCallbacks stored, once.
 */
public final class ResetTask implements Runnable {
    public final int kind;
    public final Object manager;

    public ResetTask(Object manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Preconditions.checkNotNullParameter((AdManager) this.manager, Preconditions.lookup(""));
        // The callback is cleared only after it returns, so a callback it stores during invoke is
        // cleared too, and a second run finds null and calls nothing.
        final Function0<Unit> onFailureCallback = AdManager.onFailureCallback;
        if (onFailureCallback != null) {
            onFailureCallback.invoke();
        }
        AdManager.onFailureCallback = null;
    }
}

/*
 * Provides a Handler on the main Looper, so posted work runs on the UI thread.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public final static MainThread instance = null;
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

}

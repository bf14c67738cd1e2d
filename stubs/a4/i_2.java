// Stand-in for an internal of Firebase Crashlytics (R8 name a4.i) whose code was merged into an app class: Logger, its shared instance t, debug p and warning I.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package a4;

import android.util.Log;

public final class i_2 {
    public static final i_2 t = new i_2();

    public void p(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void I(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}

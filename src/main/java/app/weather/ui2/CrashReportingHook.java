/*
 * Serves two separate callbacks depending on what target holds: as a Crashlytics deferred handler
 * it hands the native component to a CrashlyticsNativeComponentDeferredProxy, and as an RxJava
 * Action it resumes a RadarMapFragment's frame animation. Each method casts target to its own
 * type, so calling the method that doesn't match the stored target throws ClassCastException.
 */
package app.weather.ui2;

import android.util.Log;

import checks.Preconditions;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import io.reactivex.functions.Action;

import java.util.Objects;

public final class CrashReportingHook implements Action, Deferred.DeferredHandler<CrashlyticsNativeComponent> {
    public final Object target;

    public CrashReportingHook(Object target) {
        this.target = target; // a CrashlyticsNativeComponentDeferredProxy or a RadarMapFragment
    }

    @Override
    public final void handle(Provider<CrashlyticsNativeComponent> holder) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        // Setting the proxy's reference is what makes the native component reachable once the
        // deferred provider resolves.
        proxy.componentRef.set((CrashlyticsNativeComponent) holder.get());
    }

    @Override
    public final void run() {
        RadarMapFragment frag = (RadarMapFragment) this.target;
        int flag = RadarMapFragment.RADAR_FLAG;
        Preconditions.checkArgumentNotNull(frag, Preconditions.message(""));
        // Only an animating fragment is touched: its loading indicator is hidden first, then the
        // frame animation starts.
        if (frag.isAnimating) {
            frag.setLoadingVisible(false);
            frag.startFrameAnimation();
        }
    }
}

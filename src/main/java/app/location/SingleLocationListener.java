/*
 * LocationListener for one platform update that resumes a GoogleLocationFetcher. It shares a
 * BooleanRef flag with the fetcher: the first location to arrive while the flag is clear sets it,
 * unregisters this listener and launches a LocationDelivery on Dispatchers.IO to resume the
 * continuation. Any arrival after the flag is set does nothing.
 */
package app.location;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import checks.Preconditions;

public final class SingleLocationListener implements LocationListener {
    /**
     * Set to true here before the resume is launched; if it is already true, the callback is
     * ignored.
     */
    public final BooleanRef state;
    public final LocationManager manager;
    public final Continuation<Location> continuation;

    public SingleLocationListener(
            BooleanRef state,
            LocationManager manager,
            Continuation<? super Location> continuation
    ) {
        this.state = state;
        this.manager = manager;
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        Preconditions.checkNotNullParameter(location, Preconditions.stringOf(""));

        final BooleanRef state = this.state;
        if ((!state.element)) {
            state.element = true;
            // Removing updates right away stops further callbacks for this listener even if the
            // provider keeps reporting.
            this.manager.removeUpdates(this);
            // The resume runs in a fresh IO coroutine rather than inside this main-looper
            // callback.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LocationDelivery(
                            this.continuation, location, null)
            );
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // Provider state changes only get the non-null check; they never touch the flag or the
        // continuation.
        Preconditions.checkNotNullParameter(provider, Preconditions.stringOf(""));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Preconditions.checkNotNullParameter(provider, Preconditions.stringOf(""));
    }

    /**
     * Left empty; status changes have no effect on the pending request.
     */
    @Override
    public final void onStatusChanged(
            String provider,
            int status,
            Bundle extras
    ) {
    }
}

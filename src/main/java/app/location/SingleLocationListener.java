package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import coroutine.context.Continuation2;
import ie.CoroutineHelper;
import ie.ForecastViewModel;
import checks.Preconditions;

public final class SingleLocationListener implements LocationListener {
    public final BooleanRef state;
    public final LocationManager manager;
    public final Continuation2<Location> continuation;

    public SingleLocationListener(
            BooleanRef state,
            LocationManager manager,
            Continuation2<? super Location> continuation
    ) {
        this.state = state;
        this.manager = manager;
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        Preconditions.checkNotNullParameter(location, Preconditions.stringOf(""));

        final BooleanRef state = this.state;
        if ((!state.element)) {
            state.element = true;
            this.manager.removeUpdates(this);
            CoroutineHelper.launch(
                    ViewFinder.scopeOf(ForecastViewModel.dispatcher), null,
                    new LocationDelivery(
                            this.continuation, location, null), 3
            );
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Preconditions.checkNotNullParameter(provider, Preconditions.stringOf(""));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Preconditions.checkNotNullParameter(provider, Preconditions.stringOf(""));
    }

    @Override
    public final void onStatusChanged(
            String provider,
            int status,
            Bundle extras
    ) {
    }
}

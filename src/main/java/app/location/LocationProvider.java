package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import coroutine.context.Continuation2;
import ie.CoroutineHelper;
import ie.ForecastViewModel;
import com.jaldafen.channel.forecast.live.weather.base.App;
import checks.Preconditions;

public final class LocationProvider {
    public final static LocationProvider instance;
    public final static LocationManager manager;

    public final Object requestLocation(
            final boolean useCache,
            final Continuation2<? super Location> $completion
    ) {
        return CoroutineHelper.withContext(
                ForecastViewModel.dispatcher, new RequestLocationTask(
                        useCache, null
                ), $completion
        );
    }

    static {
        instance = new LocationProvider();
        Context context = App.instance;
        Preconditions.checkNotNull(context);
        Object systemService = context.getSystemService(
                Preconditions.stringOf("")
        );
        Preconditions.checkNotNull(
                systemService, Preconditions.stringOf("")
        );
        manager = (LocationManager) systemService;
    }
}

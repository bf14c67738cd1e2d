package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class LocationUpdater extends be.g_2 implements ae.l_2 {
    public final CurrentWeatherHolder owner;

    public LocationUpdater(CurrentWeatherHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject location = (LocationObject) obj;
        owner.location = location;
        return sd.l_2.a;
    }
}

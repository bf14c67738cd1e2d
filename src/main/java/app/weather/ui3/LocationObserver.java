package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

/**
 * 记录最新的位置信息。
 */
public final class LocationObserver extends be.g_2 implements ae.l_2 {
    public final IndicesPage target;

    @Override
    public final Object invoke(Object input) {
        LocationObject location = (LocationObject) input;
        target.location = location;
        return sd.l_2.a;
    }

    public LocationObserver(IndicesPage target) {
        super(1);
        this.target = target;
    }
}

/*
 * No-argument callback that makes the RadarMapFragment finish its activity through finishActivity
 * and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final RadarMapFragment fragment;

    public RefreshAction(RadarMapFragment radarMapFragment) {
        super(0);
        this.fragment = radarMapFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.finishActivity();
        return Unit.INSTANCE;
    }
}

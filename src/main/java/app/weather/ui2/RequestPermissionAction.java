package app.weather.ui2;

import common.Preconditions;
import functional.LambdaBase;
import helpers.DelayedActionHelper;

public final class RequestPermissionAction extends LambdaBase implements ae.a_2 {
    public final WeatherDetailFragment host;

    public RequestPermissionAction(WeatherDetailFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        DelayedActionHelper.schedule(this.host.getContext(), Preconditions.decode("LnpK"), new OpenThemeAction(this.host));
        return sd.l_2.a;
    }
}

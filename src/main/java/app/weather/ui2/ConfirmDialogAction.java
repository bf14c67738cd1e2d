/*
 * Handles a pair of success flag and payload. On true it posts a navigation event with code 3
 * carrying the payload to MainNavigator's event stream; on false it shows a toast with the
 * fragment's string resource, created from the application instance.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import checks.Preconditions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import toast.ToastUtils;

public final class ConfirmDialogAction extends LambdaBase implements Function1 {
    public final WeatherFragment2 fragment;

    public ConfirmDialogAction(WeatherFragment2 weatherFragment2) {
        super(1);
        this.fragment = weatherFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // Only the first element is inspected; the second is forwarded as it is.
        if ((Boolean) pair.getFirst()) {
            MainNavigator navigator = MainNavigator.INSTANCE;
            MainNavigator.events.post(new NavigationEvent(3, pair.getSecond()));
        } else {
            App.KoinHolder companion = App.Companion;
            App instance = App.instance;
            // Throws if the application instance has not been set, so the toast needs the app to
            // be initialised.
            Preconditions.checkNotNull(instance);
            ToastUtils.makeText(instance, this.fragment.getString(R.string.cc)).show();
        }
        return Unit.INSTANCE;
    }
}

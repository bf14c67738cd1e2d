/*
 * Zero-argument producer used as a lazy initializer: it takes the application object from App,
 * requires it to be set, and returns whether DensityUtils reports a network connection for it.
 */
package app.ads;

import com.jaldafen.channel.forecast.live.weather.base.App;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class NetworkCheckLazy extends LambdaBase implements Function0 {

    public static final NetworkCheckLazy INSTANCE = new NetworkCheckLazy();

    public NetworkCheckLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        App.AppCompanion companion = App.companion;
        App context = App.instance;
        // App.instance must already be set when the lazy is first read; after that, the lazy keeps
        // the result and does not call this again.
        Preconditions.checkNotNull(context);
        return DensityUtils.isNetworkConnected(context);
    }
}

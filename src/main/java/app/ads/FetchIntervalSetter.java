/*
 * Remote Config settings callback: it takes a settings builder, requires it to be non-null, sets
 * its fetch interval field to 1800 and returns Unit, so the shared INSTANCE can be passed wherever
 * a one-argument function is expected.
 */
package app.ads;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class FetchIntervalSetter extends LambdaBase implements Function1 {

    public static final FetchIntervalSetter INSTANCE = new FetchIntervalSetter();

    public FetchIntervalSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        FirebaseRemoteConfigSettings.Builder build = (FirebaseRemoteConfigSettings.Builder) it;
        Preconditions.checkNotNullParameter(build, Preconditions.decode(""));
        build.fetchInterval = 1800;
        return Unit.INSTANCE;
    }
}

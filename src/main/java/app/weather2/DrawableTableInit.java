/*
 * Builds, when first asked, a read-only map from fourteen decoded icon names to drawable
 * resources. WeatherIconMapper wraps the shared instance in a Kotlin lazy, and getNightDrawableRes
 * looks up names taken from the night code map in it.
 */
package app.weather2;

import kotlin.collections.MapsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;


import checks.Preconditions;

public final class DrawableTableInit extends LambdaBase implements Function0 {
    /**
     * Single shared instance handed to LazyKt.lazy, so invoke runs once, on the first read of the
     * drawable table.
     */
    public static final DrawableTableInit instance = new DrawableTableInit();

    public DrawableTableInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each key comes from its own decode call. Kotlin's mapOf keeps insertion order, and if
        // two keys decode equal the later pair replaces the earlier one. R.drawable.ng is also the
        // fallback getNightDrawableRes returns when a name has no entry.
        return MapsKt.mapOf(new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.n6)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.n7)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.n8)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.n9)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.n_)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.na)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.nb)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.nc)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.nd)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.ne)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.nf)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.ng)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.nh)), new Pair(Preconditions.decode(""), Integer.valueOf(R.drawable.ni)));
    }
}

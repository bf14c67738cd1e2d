/*
 * Builds, when first asked, a read-only map from thirteen decoded icon names to mipmap resources,
 * one resource per name. WeatherIconMapper keeps it behind a Kotlin lazy as iconTableA and reads
 * it when the stored style value is 1.
 */
package app.weather2;

import kotlin.collections.MapsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;


import checks.Preconditions;

public final class MipmapAltTableInit extends LambdaBase implements Function0 {
    /**
     * Shared instance passed to LazyKt.lazy in WeatherIconMapper, so the table is built once, on
     * first use.
     */
    public static final MipmapAltTableInit instance = new MipmapAltTableInit();

    public MipmapAltTableInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // No resource repeats here, unlike the MipmapTableInit table. A name missing from this map
        // makes callers return their R.mipmap.jl fallback.
        return MapsKt.mapOf(new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jt)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jy)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jx)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.ju)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jw)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.k1)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.k6)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.eb)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jv)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.k5)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.k4)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jz)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.k0)));
    }
}

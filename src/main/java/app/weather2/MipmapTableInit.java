/*
 * Builds, on first use, a read-only map from fourteen decoded icon names to eight mipmap
 * resources, with several names sharing one icon. WeatherIconMapper holds it as iconTableB and
 * reads it when the stored style value is 2.
 */
package app.weather2;

import kotlin.collections.MapsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;


import checks.Preconditions;

public final class MipmapTableInit extends LambdaBase implements Function0 {
    /**
     * Shared instance given to LazyKt.lazy, so the map is built once.
     */
    public static final MipmapTableInit instance = new MipmapTableInit();

    public MipmapTableInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Keys and boxed values are pulled into locals first, so a resource used by more than one
        // name is boxed once and reused in the pairs below.
        String key1 = Preconditions.decode("");
        Integer valueOf = Integer.valueOf(R.mipmap.jl);
        String key2 = Preconditions.decode("");
        String key3 = Preconditions.decode("");
        Integer valueOf2 = Integer.valueOf(R.mipmap.jn);
        String key4 = Preconditions.decode("");
        String key5 = Preconditions.decode("");
        String key6 = Preconditions.decode("");
        Integer valueOf3 = Integer.valueOf(R.mipmap.jp);
        String key7 = Preconditions.decode("");
        String key8 = Preconditions.decode("");
        Integer valueOf4 = Integer.valueOf(R.mipmap.jr);
        String key9 = Preconditions.decode("");
        String key10 = Preconditions.decode("");
        // R.mipmap.jl goes to two keys, jn to three, and jm, jp and jr to two each. R.mipmap.jl is
        // also the value callers fall back to when a name is missing. If two keys decode equal,
        // the later pair wins.
        return MapsKt.mapOf(new Pair(key1, valueOf), new Pair(key2, valueOf), new Pair(key3, valueOf2), new Pair(key4, Integer.valueOf(R.mipmap.jm)), new Pair(key5, valueOf2), new Pair(key6, Integer.valueOf(R.mipmap.jm)), new Pair(key7, valueOf3), new Pair(key8, valueOf3), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.js)), new Pair(key9, valueOf4), new Pair(key10, valueOf4), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jq)), new Pair(Preconditions.decode(""), Integer.valueOf(R.mipmap.jo)), new Pair(Preconditions.decode(""), valueOf2));
    }
}

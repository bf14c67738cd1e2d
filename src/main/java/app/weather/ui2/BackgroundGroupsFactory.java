/*
 * Builds the fixed catalogue of background choices: five BackgroundGroup entries, each holding
 * nine BackgroundItem image resources, returned as one list. The singleton INSTANCE acts as a
 * no-argument Kotlin function, so it can be handed to LazyKt.lazy, which runs invoke once and
 * keeps the result for WeatherBackgroundFragment.
 */
package app.weather.ui2;

import kotlin.collections.ArraysKt;
import com.jaldafen.channel.forecast.live.weather.R;
import app.weather.ui2.WeatherBackgroundFragment.BackgroundGroup;
import app.weather.ui2.WeatherBackgroundFragment.BackgroundItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundGroupsFactory extends Lambda implements Function0 {
    /**
     * Shared stateless instance; each invoke call still creates new group and item objects.
     */
    public static final BackgroundGroupsFactory INSTANCE = new BackgroundGroupsFactory();

    public BackgroundGroupsFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Kept in a local because two groups, those with sort orders 5 and 1, use this same
        // drawable.
        int i = R.drawable.ng;
        // Groups appear with sort orders 5, 3, 4, 1, 2 in that order. ArraysKt.asList wraps each
        // array, so every returned list is a fixed-size view over its array.
        return ArraysKt.asList(new BackgroundGroup[]{new BackgroundGroup(5, i, ArraysKt.asList(new BackgroundItem[]{new BackgroundItem(R.mipmap.am), new BackgroundItem(R.mipmap.ao), new BackgroundItem(R.mipmap.bk), new BackgroundItem(R.mipmap.al), new BackgroundItem(R.mipmap.ar), new BackgroundItem(R.mipmap.bj), new BackgroundItem(R.mipmap.bo), new BackgroundItem(R.mipmap.bm), new BackgroundItem(R.mipmap.bp)})), new BackgroundGroup(3, R.drawable.ni, ArraysKt.asList(new BackgroundItem[]{new BackgroundItem(R.mipmap.b7), new BackgroundItem(R.mipmap.b9), new BackgroundItem(R.mipmap.bd), new BackgroundItem(R.mipmap.ba), new BackgroundItem(R.mipmap.bb), new BackgroundItem(R.mipmap.bc), new BackgroundItem(R.mipmap.bh), new BackgroundItem(R.mipmap.bf), new BackgroundItem(R.mipmap.bi)})), new BackgroundGroup(4, R.drawable.nc, ArraysKt.asList(new BackgroundItem[]{new BackgroundItem(R.mipmap.at), new BackgroundItem(R.mipmap.av), new BackgroundItem(R.mipmap.b0), new BackgroundItem(R.mipmap.ax), new BackgroundItem(R.mipmap.ay), new BackgroundItem(R.mipmap.az), new BackgroundItem(R.mipmap.b4), new BackgroundItem(R.mipmap.b2), new BackgroundItem(R.mipmap.b5)})), new BackgroundGroup(1, i, ArraysKt.asList(new BackgroundItem[]{new BackgroundItem(R.mipmap.jt), new BackgroundItem(R.mipmap.ju), new BackgroundItem(R.mipmap.jv), new BackgroundItem(R.mipmap.jw), new BackgroundItem(R.mipmap.jx), new BackgroundItem(R.mipmap.k1), new BackgroundItem(R.mipmap.k4), new BackgroundItem(R.mipmap.k5), new BackgroundItem(R.mipmap.k7)})), new BackgroundGroup(2, R.drawable.nb, ArraysKt.asList(new BackgroundItem[]{new BackgroundItem(R.mipmap.jl), new BackgroundItem(R.mipmap.jo), new BackgroundItem(R.mipmap.jn), new BackgroundItem(R.mipmap.jm), new BackgroundItem(R.mipmap.jp), new BackgroundItem(R.mipmap.jq), new BackgroundItem(R.mipmap.jr), new BackgroundItem(R.mipmap.jp), new BackgroundItem(R.mipmap.js)}))});
    }
}

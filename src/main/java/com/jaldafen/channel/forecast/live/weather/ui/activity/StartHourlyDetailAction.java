/*
 * Holds the arguments of HourlyDetailActivity.Launcher.start until DelayedActionHelper invokes it.
 * invoke writes the location, hourly list and start index to MemoryCache, adds the intervals only
 * when they are non-null, and starts HourlyDetailActivity. The intent it uses is plain and carries
 * no extras.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import app.base.MemoryCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import checks.Preconditions;
import lambdas.LambdaBase;

import java.util.List;

/**
 * Lambda that launches [HourlyDetailActivity] with hourly forecast data packed
 * into the in-memory cache (location, model list, start index, optional intervals).
 */
public final class StartHourlyDetailAction extends LambdaBase implements Function0 {
    /**
     * Stored as given, with no copy or check, so a null location or list is passed to the cache
     * unchanged.
     */
    public final Context $context;
    public final LocationObject $location;
    public final List<ForecastsHourlyModel> $hourlyList;
    public final int $index;
    public final List<UIIntervalsBean> $intervals;

    public StartHourlyDetailAction(Context context, LocationObject locationObject, List<ForecastsHourlyModel> list, int i, List<UIIntervalsBean> list2) {
        super(0);
        this.$context = context;
        this.$location = locationObject;
        this.$hourlyList = list;
        this.$index = i;
        this.$intervals = list2;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.$context, HourlyDetailActivity.class);
        MemoryCache memoryCache = MemoryCache.instance;
        memoryCache.put(Preconditions.decode(""), this.$location);
        memoryCache.put(Preconditions.decode(""), this.$hourlyList);
        memoryCache.put(Preconditions.decode(""), this.$index);
        if (this.$intervals != null) {
            memoryCache.put(Preconditions.decode(""), this.$intervals);
        }
        // All cache writes come before startActivity, and Unit.INSTANCE is returned to satisfy
        // Function0.
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

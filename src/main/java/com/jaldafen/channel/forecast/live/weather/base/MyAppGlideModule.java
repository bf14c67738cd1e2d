package com.jaldafen.channel.forecast.live.weather.base;

import k6.BaseGlideModule;

public final class MyAppGlideModule extends BaseGlideModule {}

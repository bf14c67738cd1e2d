/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide keeps its defaults.
 */
package com.jaldafen.channel.forecast.live.weather.base;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {}

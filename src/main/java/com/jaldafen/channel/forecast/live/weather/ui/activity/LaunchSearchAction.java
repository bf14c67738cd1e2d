/*
 * A no-argument callback that starts SearchActivity from the context it holds and returns Unit;
 * SearchActivity.Companion.launch hands it to DelayedActionHelper when isLaunch is true, so the
 * start runs through that helper and not directly.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class LaunchSearchAction extends LambdaBase implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        Context context2 = this.context;
        Intent intent = new Intent(context2, SearchActivity.class);
        context2.startActivity(intent);
        return Unit.INSTANCE;
    }

    public LaunchSearchAction(Context context2) {
        super(0);
        this.context = context2;
    }
}

/*
 * Zero-argument callback that opens the theme screen by starting ThemeActivity with an explicit
 * intent built from the weather detail fragment's context.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;
import android.content.Intent;

import com.jaldafen.channel.forecast.live.weather.ui.activity.ThemeActivity;

public final class OpenThemeAction extends LambdaBase implements Function0 {
    public final WeatherDetailFragment fragment;

    public OpenThemeAction(WeatherDetailFragment weatherDetailFragment) {
        super(0);
        this.fragment = weatherDetailFragment;
    }

    @Override
    public final Object invoke() {
        ThemeActivity.Companion companion = ThemeActivity.Companion;
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // action must run only while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decode(""));
        Preconditions.decode("");
        requireContext.startActivity(new Intent(requireContext, ThemeActivity.class));
        return Unit.INSTANCE;
    }
}

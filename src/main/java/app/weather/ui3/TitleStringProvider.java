/*
 * Shared zero-argument supplier that returns a new TextItemAdapter.TextItemData for one fixed
 * string resource on each call; it holds no state, so INSTANCE serves every caller.
 */
package app.weather.ui3;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.weather.ui.TextItemAdapter;

import com.jaldafen.channel.forecast.live.weather.R;

public final class TitleStringProvider extends LambdaBase implements Function0 {
    public static final TitleStringProvider INSTANCE = new TitleStringProvider();

    public TitleStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TextItemAdapter.TextItemData(R.string.a1);
    }
}

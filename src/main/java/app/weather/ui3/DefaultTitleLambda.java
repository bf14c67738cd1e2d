/*
 * Zero-argument supplier that builds a text item holding the default title string resource; the
 * static initializer creates one shared instance of it.
 */
package app.weather.ui3;

import com.jaldafen.channel.forecast.live.weather.R;

import app.weather.ui.TextItemAdapter;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class DefaultTitleLambda extends LambdaBase implements Function0 {
    public static final DefaultTitleLambda INSTANCE;

    static {
        INSTANCE = new DefaultTitleLambda();
    }

    public DefaultTitleLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TextItemAdapter.TextItemData textItemData = new TextItemAdapter.TextItemData(R.string.default_title);
        return textItemData;
    }
}

/*
 * Zero-argument supplier that returns a new text item for string resource R.string.p on every
 * call; INSTANCE is the shared supplier.
 */
package app.weather.ui3;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.weather.ui.TextItemAdapter;

/** 为文本适配器提供固定文案条目。 */
public final class HeaderItemFactory extends LambdaBase implements Function0 {
    public static final HeaderItemFactory INSTANCE = new HeaderItemFactory();

    @Override
    public final Object invoke() {
        return new TextItemAdapter.TextItemData(R.string.p);
    }

    public HeaderItemFactory() {
        super(0);
    }
}

/*
 * Singleton supplier that builds a TextItemAdapter.TextItemData for one string resource on every
 * call.
 */
package app.weather.ui3;

import app.weather.ui.TextItemAdapter;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class TextResSupplierAg extends LambdaBase implements Function0 {
    public static final TextResSupplierAg INSTANCE = new TextResSupplierAg();

    public TextResSupplierAg() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns a new object on each invocation.
        return new TextItemAdapter.TextItemData(R.string.ag);
    }
}

/*
 * Lazy initializer for AdManager's parse cache. It creates an empty insertion-ordered map, and in
 * this code only parseFormatOrder adds entries.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class FormatCacheFactory extends Lambda implements Function0 {
    public static final FormatCacheFactory INSTANCE = new FormatCacheFactory();

    public FormatCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }
}

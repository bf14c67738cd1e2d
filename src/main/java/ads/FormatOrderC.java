/*
 * Order for mode 3, which tries the interstitial before app-open and then rewarded. Code 5 has no
 * handling branch in AdManager.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatOrderC extends Lambda<int[]> implements Function0<int[]> {
    public static final FormatOrderC INSTANCE = new FormatOrderC();

    public FormatOrderC() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        return new int[]{3, 2, 4, 5};
    }
}

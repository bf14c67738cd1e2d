/*
 * Order for mode 4, identical to mode 3 in a separate array: interstitial, then app-open and
 * rewarded, with code 5 skipped.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatOrderD extends Lambda<int[]> implements Function0<int[]> {
    public static final FormatOrderD INSTANCE = new FormatOrderD();

    public FormatOrderD() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        return new int[]{3, 2, 4, 5};
    }
}

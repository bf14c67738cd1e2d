/*
 * Order for mode 2, the same sequence as mode 1 in a separate array: app-open, interstitial,
 * rewarded, then the skipped code 5.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatOrderB extends Lambda<int[]> implements Function0<int[]> {
    public static final FormatOrderB INSTANCE = new FormatOrderB();

    public FormatOrderB() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        return new int[]{2, 3, 4, 5};
    }
}

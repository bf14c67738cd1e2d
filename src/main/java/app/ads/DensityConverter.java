/*
 * Converts dp to pixels with the system display density; for density 2.75 and 10 dp, dpToPx gives
 * (int)(27.5 + 0.5) = 28.
 */
package app.ads;

import android.content.res.Resources;

public final class DensityConverter {
    public static final DensityConverter.Companion instance = new DensityConverter.Companion();

    public static final class Companion {
        public final int dpToPx(float dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        }

        public final float dpToPxExact(float dp) {
            // Same sum as dpToPx without the int cast, so the 0.5 offset stays in the float result
            // (28.0 in that example).
            return dp * Resources.getSystem().getDisplayMetrics().density + 0.5F;
        }

        public final float dpToPxFloat(float dp) {
            return dp * Resources.getSystem().getDisplayMetrics().density;
        }
    }
}

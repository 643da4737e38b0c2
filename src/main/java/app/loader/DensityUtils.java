/*
 * Multiplies dp by the display density and rounds, so 10 dp at density 2.75 gives 27.5, which
 * rounds to 28.
 */
package app.loader;

import android.content.Context;

/**
 * Converts dp to whole pixels for the current screen, rounding to the nearest pixel.
 */
public final class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

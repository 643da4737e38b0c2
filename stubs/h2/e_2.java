// Stand-in for Google Mobile Ads (not served): an ad size in dp.
package h2;

import android.content.Context;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The anchored adaptive banner size for a width in dp.
    public static e_2 a(Context context, int width) {
        // The height is always 50 here, whereas the real adaptive size takes its height from the
        // screen.
        return new e_2(width, 50);
    }
}

// Stand-in for an obfuscated helper (not served) under the name its callers use: the argument check of a product
// list, and the chat screen's "no banner" check (premium users see no ads).
package d1;

import android.content.Context;

public class b_2 {
    public static void j(int count, Object[] args) {
        premium.PremiumUtils.validateArgs(count, args);
    }

    public static boolean x(Context context) {
        return premium.PremiumUtils.isPremium(context);
    }

    /** EmojiCompat load failure callback (emoji2 case of this merged name). */
    public void r(Throwable error) {
    }
}

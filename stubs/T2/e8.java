// Stand-in for Google Mobile Ads (not served): the flag list; a() loads nothing.
package T2;

import android.content.Context;

public class e8 {
    public static final b8 ja = new b8(Boolean.FALSE);
    public static final b8 Ga = new b8(Long.valueOf(60000L));

    public static void a(Context context) {
    }
}

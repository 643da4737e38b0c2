// Stand-in for Google Mobile Ads (not served): the banner view.
package h2;

import android.content.Context;

public class f_2 extends h_2 {
    public f_2(Context context) {
        super(context);
    }
}

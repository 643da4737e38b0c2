// Stand-in for Google Mobile Ads internals (not served): the base ad view.
package adviews;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public adload.AdRequestLoader loader;

    public AdViewBase(Context context) {
        super(context);
    }
}

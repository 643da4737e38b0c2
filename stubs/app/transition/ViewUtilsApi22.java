// Stand-in for androidx.transition's ViewUtilsApi22 (not served).
package app.transition;

import app.media.AppHelper;

public class ViewUtilsApi22 extends AppHelper {
    public ViewUtilsApi22(int kind) {
        super(kind);
    }
}

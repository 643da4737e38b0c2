// Stand-in for androidx appcompat's text font holder (not served).
package app.fonts;

import android.graphics.Typeface;

public interface FontHolder {
    boolean updateTypeface(Typeface typeface);

    void refresh(boolean force);
}

// Stand-in for androidx.core's ResourcesCompat.FontCallback target (not served here).
package app.text;

import android.graphics.Typeface;

public interface FontApplier {
    void setTypeface(Typeface typeface);
}

// Stand-in for Material's dropdown end-icon delegate under its obfuscated name (not served).
package M3;

import android.widget.AutoCompleteTextView;

public class i_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
    }
}

// Stand-in for Material's clear-text end icon (not served): its field and reset hook.
package textfield;

import android.widget.EditText;

public class SearchBar {
    public EditText input;

    public void reset() {
    }
}

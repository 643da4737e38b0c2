// Stand-in for Material's password-toggle end icon (not served): its field and refresh hook.
package textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText passwordField;

    public void refresh() {
    }
}

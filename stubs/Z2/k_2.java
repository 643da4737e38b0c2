// Stand-in for UMP (not served): a pending privacy-options form request.
package Z2;

import android.app.Activity;

public interface k_2 {
    void a(Activity activity, Q3.a_2 listener);
}

// Stand-in for androidx.activity's OnBackPressedDispatcher (not on the class path): a = addCallback, b = onBackPressed.
package f;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

/**
 * Unlike androidx, a callback added here stays registered for good instead of following its
 * owner's lifecycle.
 */
public class x_2 {
    public final Runnable fallback;
    public final ArrayList<n_2> callbacks = new ArrayList<>();

    public x_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a(LifecycleOwner owner, n_2 callback) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callbacks.add(callback);
        }
    }

    public void b() {
        onBackPressed();
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            n_2 callback = callbacks.get(i);
            if (callback.enabled) {
                callback.a();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}

// Stand-in for androidx.transition's view alpha access (not served): uses the platform's transition alpha.
package transition;

import android.view.View;

/**
 * Calls the platform methods with no fallback below API 29, unlike androidx.transition.
 */
public final class TransitionAlphaHelper {
    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }
}

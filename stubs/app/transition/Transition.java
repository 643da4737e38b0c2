// Stand-in for androidx.transition's Transition (not served): captures nothing and plays no animation.
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public class Transition implements Cloneable {
    @Override
    public Transition clone() {
        try {
            return (Transition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * This does nothing here. androidx's pause pauses the transition's running animators.
     */
    public void pause(View sceneRoot) {
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
    }
}

// Stand-in for androidx.transition's TransitionManager.MultiListener (not served): takes the root off the pending list on the next pre-draw or detach.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class MultiListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(sceneRoot);
    }

    @Override
    public boolean onPreDraw() {
        // This only drops the listeners and the pending entry. androidx's onPreDraw also plays the
        // pending transition on the scene root.
        removeListeners();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
    }
}

/*
 * Starts delayed transitions on a scene root: the current view state is captured now, and a
 * listener then waits for the next pre-draw or a detach. A root already in the static pending list
 * is skipped, so it never gets a second delayed transition while one is pending. A per-thread map,
 * held through a weak reference, records the transitions running on each root so they can be
 * paused before a new one begins.
 */
package app.transition;

import android.view.ViewGroup;

import app.base.Util;
import app.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    /**
     * Used when the caller passes null; each run works on a clone of it rather than on this shared
     * instance.
     */
    public static final AutoTransition defaultTransition = new AutoTransition();

    public static final ThreadLocal<WeakReference<ArrayMap>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList<ViewGroup> arrayList = pendingTransitions;
        // Nothing happens when the root is already pending or has not been laid out yet; otherwise
        // the root is added to the pending list before any other step.
        if (!arrayList.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            arrayList.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // All later steps use the clone, not the instance passed in or the default.
            final Transition transitionClone = transition.clone();
            ArrayList<Transition> runningTransitions = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
            // Transitions already running on this root are paused before the new start values are
            // captured.
            if (runningTransitions != null && runningTransitions.size() > 0) {
                Iterator<Transition> it = runningTransitions.iterator();
                while (it.hasNext()) {
                    it.next().pause(sceneRoot);
                }
            }
            // Start values are captured before the scene tag is cleared and the listeners are
            // added, so they reflect the root as it is right now.
            transitionClone.captureValues(sceneRoot, true);
            // Clear the current scene tag of the scene root
            Util.exitScene(sceneRoot.getTag(2131296956));
            sceneRoot.setTag(2131296956, null);

            MultiListener listener = new MultiListener();
            listener.transition = transitionClone;
            listener.sceneRoot = sceneRoot;

            // One listener object watches both detach and the next pre-draw of this root.
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Returns this thread's map of running transitions per scene root.
     */
    public static ArrayMap getRunningTransitions() {
        ArrayMap transitions;
        WeakReference<ArrayMap> reference = runningTransitions.get();
        if (reference != null) {
            transitions = reference.get();
            if (transitions != null) {
                return transitions;
            }
        }
        // Reached when this thread has no map yet or its earlier map was collected. The new map is
        // held only weakly, so it can be collected again once nothing else refers to it.
        transitions = new ArrayMap();
        runningTransitions.set(new WeakReference<ArrayMap>(transitions));
        return transitions;
    }
}

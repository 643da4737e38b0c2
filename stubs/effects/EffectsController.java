// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package effects;

public class EffectsController {
    public final java.util.List pending = new java.util.ArrayList();
    public final java.util.List running = new java.util.ArrayList();
    public final java.util.ArrayList pendingOperations = new java.util.ArrayList();
}

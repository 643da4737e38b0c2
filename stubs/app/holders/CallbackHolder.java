// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package app.holders;

/**
 * Holds the object a transport callback belongs to.
 */
public class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}

/*
 * Pairs a screen with a kind; both are fixed at construction.
 */
package app.callbacks;

/** Carries a screen (target) to the response code that answers its list request; kind tells the requests apart. */
public final class ScreenCallback {
    public final Object target;
    public final int kind;

    public ScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

/*
 * An immutable pair: both fields are final and set once, so a request keeps the same target for
 * its whole life.
 */
package app.presenter;

/** A fragment waiting for a request's answer (view) and which request it was (kind). */
public class Presenter {
    public final Object view;
    public final int kind;

    public Presenter(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

/*
 * Keeps only a reference to whatever opened the step, set once in the constructor and never
 * changed.
 */
package app.actions;

/**
 * A report-dialog step that remembers what opened it (the adapter, or the step before).
 */
public class ActionsDialogListener {
    public final Object owner;

    public ActionsDialogListener(Object owner) {
        this.owner = owner;
    }
}

/*
 * Implementers get one call per button press, and ConfirmDialog decides which of the two.
 */
package dialogs;

/** Receives the two buttons of a confirm dialog. */
public interface DialogListener {
    void onPositive();

    void onNegative();
}

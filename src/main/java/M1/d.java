/*
 * An implementer supplies only unblockProfile, and the defaults wire both dialog buttons to it.
 */
package M1;

/**
 * Confirm-dialog listener: the positive button runs unblockProfile, the negative one does nothing.
 */
public interface d extends dialogs.DialogListener {
    void unblockProfile();

    @Override
    default void onPositive() {
        unblockProfile();
    }

    @Override
    default void onNegative() {
    }
}

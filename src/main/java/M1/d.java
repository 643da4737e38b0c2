package M1;

/**
 * Confirm-dialog listener: called when the user confirms.
 */
public interface d {
    void unblockProfile();
}

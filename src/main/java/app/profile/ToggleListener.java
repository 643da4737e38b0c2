package app.profile;

/**
 * Receives a toggle's state as a primitive boolean, never null.
 */
public interface ToggleListener {
    void onToggled(boolean isOn);
}

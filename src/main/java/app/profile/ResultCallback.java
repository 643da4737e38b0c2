/*
 * A single-method interface; an implementer gets one boolean per finished request.
 */
package app.profile;

/**
 * Told whether a profile request (e.g. a report) went through.
 */
public interface ResultCallback {
    void onVisibilityChanged(boolean visible);
}

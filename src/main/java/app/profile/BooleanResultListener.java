/*
 * Callback type that delivers one boxed Boolean result to its implementer.
 */
package app.profile;

public interface BooleanResultListener {
    void onResult(Boolean result);
}

/*
 * Pairs two untyped references a text dialog needs, both final so they stay fixed once built.
 */
package prompts;

/** What a text dialog works for: its screen (target) and the progress callback shown while it sends. */
public class DialogState {
    public final Object target;
    public final Object callback;

    public DialogState(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }
}

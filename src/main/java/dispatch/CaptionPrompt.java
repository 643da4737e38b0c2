/*
 * target is final and typed Object, so a reader casts it back to the screen.
 */
package dispatch;

/** The caption dialog's owner: the story-post screen whose caption it sets. */
public class CaptionPrompt {
    public final Object target;

    public CaptionPrompt(Object target) {
        this.target = target;
    }
}

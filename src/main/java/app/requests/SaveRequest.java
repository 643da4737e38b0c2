/*
 * Immutable holder. text is accepted as a String but stored as Object, so a reader must cast it
 * back before using it as text.
 */
package app.requests;

/** A post being sent: the posts screen, its progress callback and the text (kept as draft by the answer). */
public class SaveRequest {
    public final Object fragment;
    public final Object callback;
    public final Object text;
    public final int kind;

    public SaveRequest(Object fragment, Object callback, String text, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }
}

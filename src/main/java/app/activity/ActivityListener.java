package app.activity;

/**
 * Receives the text of an input dialog. Kind 9: the profile editor's "Change age" request; the first commit holds no
 * backend request for it, so the requested age is kept here for the screen to read.
 */
public class ActivityListener {
    public final Object target;
    public final int kind;
    public String value;

    public ActivityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onInput(String text) {
        this.value = text;
    }
}

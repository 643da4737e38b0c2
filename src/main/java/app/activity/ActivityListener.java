/*
 * Stores each entered text; for kind 9 it also starts the age change, installing the answer
 * handler before the request goes out.
 */
package app.activity;

import app.dispatch.CallbackAdapter;
import app.handlers.ActivityHandler;
import com.evtenix.app.activity.ProfileEditActivity;

/**
 * Receives the text of an input dialog. Kind 9: the profile editor's "Change age" request; the requested age goes to
 * the server, and its answer comes back through ListResponseCallback kind 10 (TaskRunner 13 tells the result).
 */
public class ActivityListener {
    public final Object target;
    public final int kind;
    public String value;

    public ActivityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * value is set before the kind check, so it holds the last text for every kind. The text is
     * passed on untrimmed and unparsed.
     */
    public void onInput(String text) {
        this.value = text;
        if (kind == 9) {
            ProfileEditActivity editor = (ProfileEditActivity) target;
            // The handler is installed first so that the server's answer to requestAgeChange
            // reaches it.
            editor.taskLoader.state.editCallback = new CallbackAdapter(new ActivityHandler(editor, kind), kind);
            editor.taskLoader.requestAgeChange(editor, text);
        }
    }
}

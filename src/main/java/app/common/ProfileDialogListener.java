/*
 * Three roles share this class, chosen by constructor. The two text-dialog constructors build a
 * dialog and keep its input field and dialog for a click listener to read. The five-argument form
 * becomes a confirm-dialog step whose kind selects the action, and the no-argument form is filled
 * field by field as a builder. Steps can chain: a kind 9 step holds the kind 10 step in adapter
 * and reports through it.
 */
package app.common;

/**
 * A dialog step and what it acts on (payload). The event store (CallbackDispatcher kind 27) also
 * fills one as a builder: name, payload (priority), data (extras), build().
 */
public class ProfileDialogListener implements dialogs.DialogListener {
    /**
     * In the step form, payload and adapter both receive the first argument.
     */
    public Object payload;
    public String name;
    public byte[] data;
    public Object adapter;
    public Object second;
    public Object third;
    public int kind;
    /** Text dialogs: what the dialog works for, its input field and the dialog. */
    public Object holder;
    public Object inputField;
    public Object dialog;

    public ProfileDialogListener() {
    }

    /**
     * The new-post dialog: a text field (holding the saved draft) and a Post button that hands this
     * listener to GenericClickListener kind 7. The caller sets holder to what the post is for.
     */
    public ProfileDialogListener(android.content.Context context) {
        final app.fenrevo.listeners.GenericClickListener postClick = new app.fenrevo.listeners.GenericClickListener(this, 7);
        // When no draft has been saved, the field starts with empty text.
        textDialog(context, "What's on your mind?", context.getSharedPreferences("user_prefs_fenrevo", android.content.Context.MODE_PRIVATE).getString("post_draft", ""), "Post",
                view -> {
                    ((android.app.Dialog) dialog).dismiss();
                    postClick.onClick(view);
                });
    }

    /**
     * The story caption dialog: a text field holding the current caption and an OK button that hands this listener
     * to GenericClickListener kind 8. The caller sets holder to the caption's owner.
     */
    public ProfileDialogListener(android.content.Context context, String caption) {
        // Unlike the post form, this form adds no dismiss of its own before the click listener
        // runs.
        textDialog(context, "Caption", caption, "OK", new app.fenrevo.listeners.GenericClickListener(this, 8));
    }

    /** Builds the dialog of the text forms: its input field over one button. */
    private void textDialog(android.content.Context context, String hint, String text, String button, android.view.View.OnClickListener click) {
        android.app.Dialog textDialog = new android.app.Dialog(context);
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.EditText input = new android.widget.EditText(context);
        input.setHint(hint);
        input.setText(text);
        android.widget.Button ok = new android.widget.Button(context);
        ok.setText(button);
        ok.setOnClickListener(click);
        layout.addView(input);
        layout.addView(ok);
        textDialog.setContentView(layout);
        // The dialog is built but never shown here; callers show it through the dialog field. Both
        // fields are stored so that listeners can read the input text and close the dialog later.
        this.inputField = input;
        this.dialog = textDialog;
    }

    /** Dialog listener forms: (adapter or previous step, item or holder, holder or item, kind). */
    public ProfileDialogListener(Object first, Object second, Object third, int kind, boolean unused) {
        this.adapter = first;
        this.payload = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Report Post (kind 10): "Report and Block" asks once more (DeferredTask 1, which builds kind 9 around this step),
     * "Report Only" reports the post. Kind 9's confirm reports the post and reports and blocks its author.
     * Username requests: kind 5 (a profile, the item type) sends one; kind 8 (a chat, the request, its row) accepts it.
     */
    @Override
    public void onPositive() {
        // Kind 10's confirm does not report yet: DeferredTask 1 runs synchronously on this thread
        // and asks again, with second and third passed on.
        if (kind == 10) {
            new app.fenrevo.listeners.DeferredTask(this, second, third, 1).run();
        } else if (kind == 9) {
            ((ProfileDialogListener) adapter).report(true);
        } else if (kind == 5) {
            // For kind 5, second carries the item type as a string. The answer shows one of two
            // messages either way, so a failed request is visible too.
            com.evtenix.app.activity.ProfileActivity profile = (com.evtenix.app.activity.ProfileActivity) adapter;
            // The callback is set before sendUsernameRequest so that the answer reaches it.
            profile.taskLoader.state.reportCallback = sent -> profile.runOnUiThread(() ->
                    new dialogs.ConfirmDialog(profile).showMessage("", sent ? "Username request sent" : "Oh! something went wrong"));
            profile.taskLoader.sendUsernameRequest(profile, profile.profile.id, (String) second);
        } else if (kind == 8) {
            app.adapters.MessagesAdapter messages = (app.adapters.MessagesAdapter) adapter;
            app.model.ChatMessage message = (app.model.ChatMessage) second;
            com.evtenix.app.activity.ChatActivity chat = (com.evtenix.app.activity.ChatActivity) messages.context;
            // Only an accepted answer marks the message and redraws; a refusal or a failure leaves
            // the row unchanged.
            chat.apiClient.state.reportCallback = accepted -> chat.runOnUiThread(() -> {
                if (accepted) {
                    message.accepted = true;
                    messages.notifyDataSetChanged();
                }
            });
            chat.apiClient.answerUsernameRequest(chat, message.id, true);
        }
    }

    @Override
    public void onNegative() {
        // Other kinds do nothing on the negative button.
        if (kind == 10) {
            report(false);
        }
    }

    void report(boolean block) {
        // Expects adapter to be a PostAdapter and second the post's HmuItem, as a kind 10 step
        // holds them.
        app.adapters.PostAdapter posts = (app.adapters.PostAdapter) adapter;
        app.model.HmuItem item = (app.model.HmuItem) second;
        // The post report is sent first, and no callback of its own is set for it here. Without
        // block, nothing on the list changes.
        posts.repository.reportHmu(posts.context, item.id);
        if (block) {
            // Once the author is reported and blocked, the post leaves the list.
            posts.repository.state.reportCallback = reported -> posts.activity.runOnUiThread(() -> {
                if (reported && posts.items.remove(item)) {
                    posts.notifyDataSetChanged();
                }
            });
            posts.repository.reportProfile(posts.context, item.user.id);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same object, not a copy, so later changes to it still show in what was built.
     */
    public ProfileDialogListener build() {
        return this;
    }
}

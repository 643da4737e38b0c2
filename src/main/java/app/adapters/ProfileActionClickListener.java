/*
 * One object acts both as the row's click listener and, for kind 0, as the confirm dialog's
 * listener, so the dialog's positive button comes back to onPositive here. Server answers arrive
 * through the reportCallback slot on the shared state, which is set just before each request.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.ChatMessage;
import app.model.HmuItem;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.ProfileActivity;
import dialogs.ConfirmDialog;
import dialogs.DialogListener;

/**
 * Row actions of the post and chat lists. Kind 0 ("Delete Post", own post): asks, deletes the post
 * on the server, then takes it off the list. Kind 1 (a post row): opens the author's profile. Kind 2
 * (reject a username request): declines it on the server, then takes it off the chat.
 */
public final class ProfileActionClickListener implements View.OnClickListener, DialogListener {
    public final Object owner;
    public final Object item;
    public final int position;
    public final int kind;

    /**
     * Note the argument order: here position comes before item, while the four-argument form takes
     * it after item. This form always gives kind 0.
     */
    public ProfileActionClickListener(Object owner, int position, Object item) {
        this(owner, item, position, 0);
    }

    public ProfileActionClickListener(Object owner, Object item, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 and 1 takes the default branch and expects a MessagesAdapter
        // owner.
        switch (kind) {
            case 0: {
                PostAdapter adapter = (PostAdapter) owner;
                ConfirmDialog dialog = new ConfirmDialog(adapter.context, "Delete Post", "Do you want to delete this Post?", "Delete", "No", 2131165347);
                dialog.listener = this;
                dialog.show();
                return;
            }
            case 1: {
                PostAdapter adapter = (PostAdapter) owner;
                Intent intent = new Intent(adapter.context, ProfileActivity.class);
                intent.putExtra("profile", ((HmuItem) item).user);
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                MessagesAdapter adapter = (MessagesAdapter) owner;
                ChatActivity chat = (ChatActivity) adapter.context;
                chat.apiClient.state.reportCallback = rejected -> chat.runOnUiThread(() -> {
                    // Rows are removed by object rather than by position, so a shifted list still
                    // loses the right message. If the message is already gone, nothing is redrawn.
                    if (rejected && adapter.messages.remove(item)) {
                        ChatActivity.linkMessages(chat);
                        adapter.notifyDataSetChanged();
                    }
                });
                chat.apiClient.answerUsernameRequest(chat, ((ChatMessage) item).id, false);
            }
        }
    }

    @Override
    public void onPositive() {
        // Expects owner to be a PostAdapter and item a HmuItem, as kind 0 sets them up.
        PostAdapter adapter = (PostAdapter) owner;
        adapter.repository.state.reportCallback = deleted -> adapter.activity.runOnUiThread(() -> {
            // A failed delete leaves the list unchanged.
            if (deleted && adapter.items.remove(item)) {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.repository.deleteHmu(adapter.context, ((HmuItem) item).id);
    }

    @Override
    public void onNegative() {
    }
}

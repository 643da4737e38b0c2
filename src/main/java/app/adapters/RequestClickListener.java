/*
 * Opens a confirmation dialog for one of two list actions, chosen by type. Type 0 asks whether to
 * accept a username request in a chat. Any other value asks whether to report a post, with or
 * without blocking. The adapter, item and holder are cast to the classes that action expects and
 * given to a ProfileDialogListener with its own code, 8 or 10, which the dialog keeps as its
 * listener.
 */
package app.adapters;

import android.view.View;

import app.common.ProfileDialogListener;
import dialogs.ConfirmDialog;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public final class RequestClickListener implements View.OnClickListener {
    public final RecyclerViewHolder holder;
    public final Object item;
    public final RecyclerAdapter adapter;
    public final int type;

    public RequestClickListener(RecyclerAdapter adapter, Object item, RecyclerViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View caller) {
        // The casts below throw ClassCastException when the constructor arguments don't match the
        // type. Type 0 needs a MessagesAdapter, ChatMessage and MessageViewHolder. Other types
        // need a PostAdapter, HmuItem and RequestViewHolder.
        switch (this.type) {
            case 0:
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.adapter;
                ConfirmDialog confirmDialog = new ConfirmDialog(messagesAdapter.context, "", "Accept username request?", "Accept request", "", 2131165352);
                confirmDialog.listener = new ProfileDialogListener(messagesAdapter, (app.model.ChatMessage) this.item, (MessageViewHolder) this.holder, 8, false);
                confirmDialog.show();
                break;
            default:
                PostAdapter postAdapter = (PostAdapter) this.adapter;
                ConfirmDialog confirmDialog2 = new ConfirmDialog(postAdapter.context, "Report Post", "", "Report and Block", "Report Only", 2131165347);
                confirmDialog2.listener = new ProfileDialogListener(postAdapter, (app.model.HmuItem) this.item, (RequestViewHolder) this.holder, 10, false);
                confirmDialog2.show();
                break;
        }
    }
}

/*
 * Holds the views of one chat row: incoming and outgoing bubbles with their times, a date header,
 * and request accept and reject buttons. The fields start null and are filled by
 * MessagesAdapter.onCreateViewHolder after construction.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

public final class MessageViewHolder extends RecyclerViewHolder {
    public Button rejectButton;
    public Button acceptButton;
    public TextView dateText;
    public LinearLayout incomingLayout;
    public TextView incomingText;
    public TextView incomingTime;
    public LinearLayout outgoingLayout;
    public TextView outgoingText;
    public TextView outgoingTime;
    public LinearLayout requestLayout;

    public MessageViewHolder(View view) {
        super(view);
    }
}

/*
 * Shows a chat thread in which each message is an outgoing or an incoming bubble, depending on
 * whether its sender equals the current username. Binding hides the date header when the linked
 * previous message falls on the same formatted date. Bubble backgrounds depend on whether the
 * previous message came from the same sender. Username requests show the requested name, plus
 * either accept and reject buttons or a tap that reports the message. onCreateViewHolder looks up
 * every view once and stores it on the holder.
 */
package app.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.res.DrawableUtils;
import app.ui.TextFormatter;

public final class MessagesAdapter extends RecyclerAdapter {
    public ArrayList messages;
    /**
     * Compared with each message's sender. If this is null, every message shows as incoming,
     * because equals with null returns false.
     */
    public final String currentUsername;
    public final Context context;
    public final LayoutInflater inflater;

    public MessagesAdapter(Context context, ArrayList messages, String currentUsername) {
        this.context = context;
        this.messages = messages;
        this.currentUsername = currentUsername;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // app.recycler.RecyclerAdapter
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override // app.recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) recyclerViewHolder;
        app.model.ChatMessage chatMessage = (app.model.ChatMessage) this.messages.get(position);
        Context context = this.context;
        messageViewHolder.dateText.setText(DateFormat.getDateFormat(context).format(new Date((long) chatMessage.createdAt)));
        // The previous message is a link stored on the message, not the entry at position minus
        // one. The header and background choices follow that link, not the list order.
        app.model.ChatMessage previous = chatMessage.previous;
        TextView dateText = messageViewHolder.dateText;
        // The date header is hidden when the previous message was sent on the same day
        if (previous != null) {
            String previousDate = DateFormat.getDateFormat(context).format(new Date((long) chatMessage.previous.createdAt));
            // The comparison uses strings from the locale's date format, so two messages count as
            // the same day exactly when that format prints the same text for both.
            if (previousDate.equals(DateFormat.getDateFormat(context).format(new Date((long) chatMessage.createdAt)))) {
                dateText.setVisibility(View.GONE);
            } else {
                dateText.setVisibility(View.VISIBLE);
            }
        } else {
            dateText.setVisibility(View.VISIBLE);
        }
        // A message counts as outgoing only when its sender is non-null and equal to
        // currentUsername. A null sender throws NullPointerException.
        boolean outgoing = chatMessage.sender.equals(this.currentUsername);
        LinearLayout outgoingLayout = messageViewHolder.outgoingLayout;
        LinearLayout incomingLayout = messageViewHolder.incomingLayout;
        TextView outgoingText = messageViewHolder.outgoingText;
        TextView incomingText = messageViewHolder.incomingText;
        // A recycled row may have shown the buttons or the tap for another message; only an open
        // incoming request shows the buttons, and only an accepted outgoing one takes the tap.
        messageViewHolder.requestLayout.setVisibility(View.GONE);
        outgoingText.setOnClickListener(null);
        if (outgoing) {
            outgoingLayout.setVisibility(View.VISIBLE);
            incomingLayout.setVisibility(View.GONE);
            outgoingText.setText(chatMessage.text);
            messageViewHolder.outgoingTime.setText(DateFormat.getTimeFormat(context).format(new Date((long) chatMessage.createdAt)));
            if (previous != null) {
                // Consecutive outgoing messages from the same sender get one background, and the
                // first message of a run gets the other. A previous message with empty text also
                // forces the run-start background.
                outgoingText.setBackground(previous.sender.equals(chatMessage.sender) ? DrawableUtils.getDrawable(context, 2131165400) : DrawableUtils.getDrawable(context, 2131165399));
                if (chatMessage.previous.text.equals("")) {
                    outgoingText.setBackground(DrawableUtils.getDrawable(context, 2131165399));
                }
            } else {
                outgoingText.setBackground(DrawableUtils.getDrawable(context, 2131165399));
            }
            // An accepted request sent by this user shows the username appended in TextFormatter
            // markup. Tapping the text reports the message through ActionClickListener type 1.
            if (chatMessage.request && chatMessage.accepted) {
                outgoingText.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                outgoingText.setOnClickListener(new ActionClickListener(this, 1, chatMessage));
            }
        } else {
            outgoingLayout.setVisibility(View.GONE);
            incomingLayout.setVisibility(View.VISIBLE);
            incomingText.setText(chatMessage.text);
            messageViewHolder.incomingTime.setText(DateFormat.getTimeFormat(context).format(new Date((long) chatMessage.createdAt)));
            // Incoming bubbles follow the same rule: a null previous message, or one from a
            // different sender, starts a new run.
            incomingText.setBackground((previous == null || !previous.sender.equals(chatMessage.sender)) ? DrawableUtils.getDrawable(context, 2131165397) : DrawableUtils.getDrawable(context, 2131165398));
            // An accepted incoming request only shows the username. An open one also shows the
            // buttons: accept opens a confirmation dialog, and reject gives the adapter position
            // to ProfileActionClickListener with code 2.
            if (chatMessage.request) {
                if (chatMessage.accepted) {
                    incomingText.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                } else {
                    messageViewHolder.requestLayout.setVisibility(View.VISIBLE);
                    incomingText.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                    messageViewHolder.acceptButton.setOnClickListener(new RequestClickListener(this, chatMessage, messageViewHolder, 0));
                    messageViewHolder.rejectButton.setOnClickListener(new ProfileActionClickListener(this, chatMessage, position, 2));
                }
            }
        }
        // Padding is 20 density-independent pixels. At density 2.0 that is 40 px, and at 2.625 the
        // product 52.5 is cut to 52 by the int cast.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 20.0f);
        incomingText.setPadding(padding, padding, padding, padding);
        outgoingText.setPadding(padding, padding, padding, padding);
    }

    @Override // app.recycler.RecyclerAdapter
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Every view is found here once and cached on the holder, so binding does no lookups.
        View viewInflate = this.inflater.inflate(2131492924, viewGroup, false);
        MessageViewHolder messageViewHolder = new MessageViewHolder(viewInflate);
        messageViewHolder.dateText = (TextView) viewInflate.findViewById(2131296986);
        messageViewHolder.incomingLayout = (LinearLayout) viewInflate.findViewById(2131297033);
        messageViewHolder.incomingText = (TextView) viewInflate.findViewById(2131296982);
        messageViewHolder.incomingTime = (TextView) viewInflate.findViewById(2131297016);
        messageViewHolder.outgoingLayout = (LinearLayout) viewInflate.findViewById(2131297039);
        messageViewHolder.outgoingText = (TextView) viewInflate.findViewById(2131296983);
        messageViewHolder.outgoingTime = (TextView) viewInflate.findViewById(2131297017);
        messageViewHolder.requestLayout = (LinearLayout) viewInflate.findViewById(2131296664);
        messageViewHolder.acceptButton = (Button) viewInflate.findViewById(2131296426);
        messageViewHolder.rejectButton = (Button) viewInflate.findViewById(2131296395);
        return messageViewHolder;
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        this.messages = list;
        notifyDataSetChanged();
    }
}

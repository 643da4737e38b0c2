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

/**
 * Chat list; a message counts as outgoing when its sender equals the current username.
 */
public final class MessagesAdapter extends RecyclerAdapter {
    public ArrayList messages;
    public final String currentUsername;
    public final Context context;
    public final LayoutInflater inflater;

    public MessagesAdapter(Context context, ArrayList arrayList, String str) {
        this.context = context;
        this.messages = arrayList;
        this.currentUsername = str;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // app.recycler.RecyclerAdapter
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override // app.recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i2) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) recyclerViewHolder;
        app.model.ChatMessage chatMessage = (app.model.ChatMessage) this.messages.get(i2);
        Context context = this.context;
        messageViewHolder.dateText.setText(DateFormat.getDateFormat(context).format(new Date((long) chatMessage.createdAt)));
        app.model.ChatMessage chatMessage2 = chatMessage.previous;
        TextView textView = messageViewHolder.dateText;
        // The date header is hidden when the previous message was sent on the same day
        if (chatMessage2 != null) {
            String previousDate = DateFormat.getDateFormat(context).format(new Date((long) chatMessage.previous.createdAt));
            // Dates are compared as formatted strings, so "same day" follows the device's date
            // format.
            if (previousDate.equals(DateFormat.getDateFormat(context).format(new Date((long) chatMessage.createdAt)))) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // A null sender throws NullPointerException here.
        boolean zEquals = chatMessage.sender.equals(this.currentUsername);
        LinearLayout linearLayout = messageViewHolder.outgoingLayout;
        LinearLayout linearLayout2 = messageViewHolder.incomingLayout;
        TextView textView2 = messageViewHolder.outgoingText;
        TextView textView3 = messageViewHolder.incomingText;
        // A recycled row may have shown the buttons or the tap for another message; only an open
        // incoming request shows the buttons, and only an accepted outgoing one takes the tap.
        messageViewHolder.requestLayout.setVisibility(View.GONE);
        textView2.setOnClickListener(null);
        if (zEquals) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
            textView2.setText(chatMessage.text);
            messageViewHolder.outgoingTime.setText(DateFormat.getTimeFormat(context).format(new Date((long) chatMessage.createdAt)));
            app.model.ChatMessage chatMessage3 = chatMessage.previous;
            if (chatMessage3 != null) {
                // An outgoing message after one from the same sender gets one background. A run's
                // first message, or one after an empty-text message, gets the other.
                textView2.setBackground(chatMessage3.sender.equals(chatMessage.sender) ? DrawableUtils.getDrawable(context, 2131165400) : DrawableUtils.getDrawable(context, 2131165399));
                if (chatMessage.previous.text.equals("")) {
                    textView2.setBackground(DrawableUtils.getDrawable(context, 2131165399));
                }
            } else {
                textView2.setBackground(DrawableUtils.getDrawable(context, 2131165399));
            }
            // An accepted request shows "@username" on a new line after the text. Tapping it
            // reports the message through ActionClickListener type 1.
            if (chatMessage.request && chatMessage.accepted) {
                textView2.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                textView2.setOnClickListener(new ActionClickListener(this, 1, chatMessage));
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            textView3.setText(chatMessage.text);
            messageViewHolder.incomingTime.setText(DateFormat.getTimeFormat(context).format(new Date((long) chatMessage.createdAt)));
            app.model.ChatMessage chatMessage4 = chatMessage.previous;
            // An incoming message after one from the same sender gets one background. The first
            // message, or one after a different sender, gets the other.
            textView3.setBackground((chatMessage4 == null || !chatMessage4.sender.equals(chatMessage.sender)) ? DrawableUtils.getDrawable(context, 2131165397) : DrawableUtils.getDrawable(context, 2131165398));
            if (chatMessage.request) {
                if (chatMessage.accepted) {
                    textView3.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                } else {
                    // An unaccepted incoming request shows the accept and reject buttons. Accept
                    // asks for confirmation first; reject goes straight to its listener with the
                    // position.
                    messageViewHolder.requestLayout.setVisibility(View.VISIBLE);
                    textView3.setText(TextFormatter.parseMarkup(chatMessage.text + "<\n@" + chatMessage.username + ">"));
                    messageViewHolder.acceptButton.setOnClickListener(new RequestClickListener(this, chatMessage, messageViewHolder, 0));
                    messageViewHolder.rejectButton.setOnClickListener(new ProfileActionClickListener(this, chatMessage, i2, 2));
                }
            }
        }
        // Padding is set after the backgrounds, because setting a background can replace a view's
        // padding with the drawable's. 20dp in pixels: density 2.0 gives 40.
        int i3 = (int) (context.getResources().getDisplayMetrics().density * 20.0f);
        textView3.setPadding(i3, i3, i3, i3);
        textView2.setPadding(i3, i3, i3, i3);
    }

    @Override // app.recycler.RecyclerAdapter
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View viewInflate = this.inflater.inflate(2131492924, viewGroup, false);
        MessageViewHolder messageViewHolder = new MessageViewHolder(viewInflate);
        // Each id must exist in the message layout; every field is set once per holder here.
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

/*
 * Binds each ChatSummary to a PersonViewHolder row, showing whichever side of the conversation is
 * not the signed-in profile. Each row gets a click listener that starts ChatActivity with that
 * profile. The owner supplies the list and setData swaps it whole; the adapter never edits it.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenix.app.R;
import com.evtenix.app.activity.ChatActivity;

import java.util.ArrayList;

import app.media.AppHelper;
import app.model.ChatSummary;
import app.ui.TextFormatter;
import base.PagerHost;
import model.UserProfile;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

/**
 * The conversation list: the other profile's photo and name, the last message (bold while unseen)
 * and its time. A tap opens the chat with that profile.
 */
public final class ChatAdapter extends RecyclerAdapter {
    public final Context context;
    public final PagerHost host;
    public final LayoutInflater inflater;
    public ArrayList items;

    public ChatAdapter(Context context, PagerHost host, ArrayList items) {
        this.context = context;
        this.host = host;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows list (the fragment's own list object). */
    public final void setData(ArrayList list) {
        // The reference is kept rather than copied, so each later bind shows the caller's list as
        // it stands then. notifyDataSetChanged redraws every row.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new PersonViewHolder(this.inflater.inflate(R.layout.item_person, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int i) {
        PersonViewHolder row = (PersonViewHolder) holder;
        ChatSummary chat = (ChatSummary) this.items.get(i);
        String myId = AppHelper.getProfileId(this.context);
        // Worked case with my id "a": a chat from "b" to "a" shows "b" through from, and a chat
        // from "a" to "b" shows "b" through to. A null from also falls back to to.
        final UserProfile other = chat.from != null && !chat.from.id.equals(myId) ? chat.from : chat.to;
        AppHelper.getLargeInstance().loadSmallImage(this.context, other.getImageUrl(), row.avatar);
        row.titleText.setText(other.getName());
        row.subtitleText.setText(chat.message + "  \u00b7 " + TextFormatter.formatTime(this.context, chat.updatedAt));
        // The typeface is set on every bind, not only for unseen rows, because recycled holders
        // keep the style of the row they showed before.
        row.subtitleText.setTypeface(null, chat.seen ? Typeface.NORMAL : Typeface.BOLD);
        // A fresh listener is attached on each bind, so a recycled row opens the profile it now
        // shows rather than its earlier one.
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("profile", other);
                intent.putExtra("fromProfile", false);
                context.startActivity(intent);
            }
        });
    }
}

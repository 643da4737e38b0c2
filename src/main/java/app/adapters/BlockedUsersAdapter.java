/*
 * Binds a list of blocked users to rows that show an avatar, username, block time and an unblock
 * button. onCreateViewHolder inflates a row into an AccountViewHolder. onBindViewHolder fills it
 * from the entry at that position and wires the button to an ActionClickListener of type 0, which
 * opens the unblock confirmation. setData swaps in a new list and redraws every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.ui.TextFormatter;

public final class BlockedUsersAdapter extends RecyclerAdapter {
    public final ProfileRepository repository = new ProfileRepository();
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * The list is kept by reference. Changes made to it elsewhere reach the screen only after
     * setData or another notify call.
     */
    public ArrayList blockedUsers;

    public BlockedUsersAdapter(Context context, ArrayList blockedUsers) {
        this.context = context;
        this.blockedUsers = blockedUsers;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // app.recycler.RecyclerAdapter
    public final int getItemCount() {
        return this.blockedUsers.size();
    }

    @Override // app.recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) recyclerViewHolder;
        app.model.BlockedUser blockedUser = (app.model.BlockedUser) this.blockedUsers.get(position);
        String photoUrl = blockedUser.profile.getPhotoUrl();
        Context context = this.context;
        AppHelper.loadSmallImage(context, photoUrl, accountViewHolder.avatar);
        String username = blockedUser.profile.getUsername();
        accountViewHolder.name.setText(username);
        // The block time comes from the entry's createdAt, formatted by TextFormatter for this
        // context.
        String blockedAt = TextFormatter.formatTime(context, blockedUser.createdAt);
        accountViewHolder.dateText.setText(blockedAt);
        // A new listener is set on every bind, so a reused holder never keeps the previous row's
        // user.
        ActionClickListener actionClickListener = new ActionClickListener(this, 0, blockedUser);
        accountViewHolder.actionButton.setOnClickListener(actionClickListener);
    }

    @Override // app.recycler.RecyclerAdapter
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View viewInflate = this.inflater.inflate(2131492922, viewGroup, false);
        return new AccountViewHolder(viewInflate);
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        this.blockedUsers = list;
        notifyDataSetChanged();
    }
}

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

/**
 * Blocked users list. Each row shows avatar, username and block time, with a button that asks
 * before unblocking.
 */
public final class BlockedUsersAdapter extends RecyclerAdapter {
    public final ProfileRepository repository = new ProfileRepository();
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList blockedUsers;

    public BlockedUsersAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.blockedUsers = arrayList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // app.recycler.RecyclerAdapter
    public final int getItemCount() {
        return this.blockedUsers.size();
    }

    @Override // app.recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i2) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) recyclerViewHolder;
        app.model.BlockedUser blockedUser = (app.model.BlockedUser) this.blockedUsers.get(i2);
        AppHelper appHelperM = AppHelper.getLargeInstance();
        String strE = blockedUser.profile.getPhotoUrl();
        appHelperM.getClass();
        Context context = this.context;
        AppHelper.loadSmallImage(context, strE, accountViewHolder.avatar);
        String strI = blockedUser.profile.getUsername();
        accountViewHolder.name.setText(strI);
        String strO = TextFormatter.formatTime(context, blockedUser.createdAt);
        // The block time goes into the view named distance.
        accountViewHolder.distance.setText(strO);
        // A new listener is set on every bind, so a recycled row acts on its current user.
        ActionClickListener actionClickListener = new ActionClickListener(this, 0, blockedUser);
        accountViewHolder.actionButton.setOnClickListener(actionClickListener);
    }

    @Override // app.recycler.RecyclerAdapter
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // This layout must contain the ids AccountViewHolder looks up.
        View viewInflate = this.inflater.inflate(2131492922, viewGroup, false);
        return new AccountViewHolder(viewInflate);
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        this.blockedUsers = list;
        notifyDataSetChanged();
    }
}

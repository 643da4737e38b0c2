package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.evtenix.app.R;

import app.media.AppHelper;
import app.model.ProfileLink;
import app.ui.TextFormatter;
import y0.S_2;

/**
 * Uses the same item_person layout as PriceAdapter, but binds ProfileLink entries through
 * ContactViewHolder.
 */
public final class EarningsAdapter extends y0.w_2 {
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList items;

    public EarningsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final S_2 e(ViewGroup viewGroup) {
        return new ContactViewHolder(this.inflater.inflate(R.layout.item_person, viewGroup, false));
    }

    @Override
    public final void d(S_2 recyclerViewHolder, int i) {
        ContactViewHolder row = (ContactViewHolder) recyclerViewHolder;
        ProfileLink profileLink = (ProfileLink) this.items.get(i);
        AppHelper.getLargeInstance().loadSmallImage(this.context, profileLink.profile.getImageUrl(), row.avatar);
        row.titleText.setText(profileLink.profile.getName());
        row.subtitleText.setText(TextFormatter.getInstance().formatTimestamp(this.context, profileLink.createdAt));
        // Clicks go to ActionClickListener with kind 6, carrying the whole ProfileLink rather than
        // the position.
        row.a.setOnClickListener(new ActionClickListener(this, 6, profileLink));
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        this.items = list;
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of ProfileLink entries as item_person rows, each with the linked profile's image,
 * name and formatted creation time. onCreateViewHolder inflates a ContactViewHolder, and
 * onBindViewHolder fills it from the item at the row's position. A tap on the row hands that item
 * to ActionClickListener with code 6. setData swaps in a new list and redraws every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.evtenix.app.R;

import app.media.AppHelper;
import app.model.ProfileLink;
import app.ui.TextFormatter;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public final class EarningsAdapter extends RecyclerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Must be non-null and hold only ProfileLink elements, because getItemCount and
     * onBindViewHolder read it without checks.
     */
    public ArrayList items;

    public EarningsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ContactViewHolder(this.inflater.inflate(R.layout.item_person, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ContactViewHolder row = (ContactViewHolder) recyclerViewHolder;
        ProfileLink profileLink = (ProfileLink) this.items.get(i);
        AppHelper.getLargeInstance().loadSmallImage(this.context, profileLink.profile.getImageUrl(), row.avatar);
        row.titleText.setText(profileLink.profile.getName());
        row.subtitleText.setText(TextFormatter.getInstance().formatTimestamp(this.context, profileLink.createdAt));
        // The listener is set on every bind, so a recycled row never keeps the previous item's
        // listener.
        row.itemView.setOnClickListener(new ActionClickListener(this, 6, profileLink));
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        this.items = list;
        notifyDataSetChanged();
    }
}

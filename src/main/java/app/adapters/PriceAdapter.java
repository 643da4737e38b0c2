/*
 * Builds one PersonViewHolder for each inflated item_person row and binds it from the UserRef at
 * that position. setData swaps the list and redraws.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.evtenix.app.R;

import app.media.AppHelper;
import app.model.UserRef;
import app.ui.TextFormatter;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

/**
 * Lists UserRef entries as item_person rows showing the user's image, name and time.
 */
public final class PriceAdapter extends RecyclerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Must be non-null and hold only UserRef elements, because getItemCount and onBindViewHolder
     * read it without checks.
     */
    public ArrayList items;

    public PriceAdapter(Context context, ArrayList items) {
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
        return new PersonViewHolder(this.inflater.inflate(R.layout.item_person, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        PersonViewHolder row = (PersonViewHolder) recyclerViewHolder;
        UserRef userRef = (UserRef) this.items.get(i);
        AppHelper.getLargeInstance().loadSmallImage(this.context, userRef.profile.getImageUrl(), row.avatar);
        row.titleText.setText(userRef.profile.getName());
        row.subtitleText.setText(TextFormatter.getInstance().formatTimestamp(this.context, userRef.createdAt));
        // The listener gets code 5 and the bound UserRef. It is set on every bind, so a recycled
        // row drops the previous item's listener.
        row.itemView.setOnClickListener(new ActionClickListener(this, 5, userRef));
    }

    /** Shows list (the screen's own list object). */
    public final void setData(java.util.ArrayList list) {
        // The reference is stored without copying, so the adapter reads the caller's list
        // directly. notifyDataSetChanged then redraws all rows, since no per-item change is
        // computed.
        this.items = list;
        notifyDataSetChanged();
    }
}

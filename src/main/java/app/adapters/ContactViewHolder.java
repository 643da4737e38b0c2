/*
 * Holds the photo, title and subtitle views of one item_person row, found once by id in the
 * constructor, so that EarningsAdapter can fill them on each bind without searching the view tree
 * again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenix.app.R;

import app.recycler.RecyclerViewHolder;

public final class ContactViewHolder extends RecyclerViewHolder {
    public final ImageView avatar;
    public final TextView subtitleText;
    public final TextView titleText;

    public ContactViewHolder(View view) {
        super(view);
        this.avatar = (ImageView) view.findViewById(R.id.photo);
        this.titleText = (TextView) view.findViewById(R.id.titleText);
        this.subtitleText = (TextView) view.findViewById(R.id.subtitle);
    }
}

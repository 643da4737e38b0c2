/*
 * Holds the photo, title and subtitle views of one item_person row, found once by id, which
 * PriceAdapter fills from a UserRef on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenix.app.R;

import app.recycler.RecyclerViewHolder;

public final class PersonViewHolder extends RecyclerViewHolder {
    public final ImageView avatar;
    public final TextView subtitleText;
    public final TextView titleText;

    public PersonViewHolder(View view) {
        super(view);
        this.avatar = (ImageView) view.findViewById(R.id.photo);
        this.titleText = (TextView) view.findViewById(R.id.titleText);
        this.subtitleText = (TextView) view.findViewById(R.id.subtitle);
    }
}

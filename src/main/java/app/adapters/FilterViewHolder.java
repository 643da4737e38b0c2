/*
 * Keeps the single label text view of an item_text row, found once by id, for FilterAdapter to
 * fill on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.evtenix.app.R;

import app.recycler.RecyclerViewHolder;

public final class FilterViewHolder extends RecyclerViewHolder {
    public final TextView label;

    public FilterViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.label);
    }
}

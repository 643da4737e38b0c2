/*
 * Abstract base for RecyclerAdapter rows; it passes the row view unchanged to
 * RecyclerView.ViewHolder.
 */
package app.recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a RecyclerAdapter.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

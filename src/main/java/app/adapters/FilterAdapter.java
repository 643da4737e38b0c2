/*
 * Presents a fixed list of 135 text rows, each an item_text layout held in a FilterViewHolder. Row
 * 0 shows "Default", and every other row shows the TextFormatter.labels entry at the same index. A
 * tap on a row passes the text it shows to ActionClickListener with code 3.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtenix.app.R;

import app.ui.TextFormatter;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public final class FilterAdapter extends RecyclerAdapter {
    public final Activity activity;
    public final LayoutInflater inflater;

    public FilterAdapter(Context context, Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        // The count is fixed, so TextFormatter.labels needs at least 135 entries, or binding the
        // last rows throws an index error.
        return 135;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new FilterViewHolder(this.inflater.inflate(R.layout.item_text, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) recyclerViewHolder;
        String language = "Default";
        if (i != 0) {
            language = TextFormatter.labels[i];
        }
        filterViewHolder.label.setText(language);
        filterViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 3, language));
    }
}

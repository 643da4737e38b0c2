/*
 * Looks up the nine child views of one post row once, when the holder is created, so binding can
 * set them directly.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenix.app.R;

import app.recycler.RecyclerViewHolder;

/** The views of an item_profile row (a post). */
public final class RequestViewHolder extends RecyclerViewHolder {
    /**
     * The fields are final, so each holder stays tied to the one view it was built from.
     */
    public final ImageView avatar;
    public final TextView nameText;
    public final ImageView badge;
    public final Button menuButton;
    public final TextView subtitleText;
    public final TextView statusText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    public RequestViewHolder(View view) {
        // The item view must go to the parent first. The lookups then search within that view, and
        // an id that is not found leaves its field null.
        super(view);
        this.avatar = (ImageView) view.findViewById(R.id.avatar);
        this.nameText = (TextView) view.findViewById(R.id.nameText);
        this.badge = (ImageView) view.findViewById(R.id.badge);
        this.menuButton = (Button) view.findViewById(R.id.menuButton);
        this.subtitleText = (TextView) view.findViewById(R.id.subtitleText);
        this.statusText = (TextView) view.findViewById(R.id.statusText);
        this.primaryButton = (Button) view.findViewById(R.id.primaryButton);
        this.secondaryButton = (Button) view.findViewById(R.id.secondaryButton);
        this.tertiaryButton = (Button) view.findViewById(R.id.tertiaryButton);
    }
}

/*
 * Holds the views of one item_user_grid cell, found once by id, for UserAdapter to fill. These are
 * the main photo, the slot that receives the badge image, the new, popular and recent badges, the
 * gender-and-age label, a favorite button, and the online status dot and text inside their
 * container.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtenix.app.R;

import app.recycler.RecyclerViewHolder;

public final class PostViewHolder extends RecyclerViewHolder {
    public final ImageView avatar;
    public final ImageView favoriteButton;
    public final TextView genderLabel;
    public final LinearLayout onlineContainer;
    /**
     * UserAdapter replaces these layout params on each bind to size the photo from the screen
     * width.
     */
    public final ImageView photo;
    public final ImageView newBadge;
    public final ImageView popularBadge;
    public final ImageView recentBadge;
    public final View statusView;
    public final TextView statusText;

    public PostViewHolder(View view) {
        super(view);
        this.photo = (ImageView) view.findViewById(R.id.photo);
        this.newBadge = (ImageView) view.findViewById(R.id.newBadge);
        this.popularBadge = (ImageView) view.findViewById(R.id.popularBadge);
        this.avatar = (ImageView) view.findViewById(R.id.avatar);
        this.genderLabel = (TextView) view.findViewById(R.id.genderLabel);
        this.recentBadge = (ImageView) view.findViewById(R.id.recentBadge);
        this.favoriteButton = (ImageView) view.findViewById(R.id.favoriteButton);
        this.onlineContainer = (LinearLayout) view.findViewById(R.id.onlineContainer);
        this.statusView = view.findViewById(R.id.statusView);
        this.statusText = (TextView) view.findViewById(R.id.statusText);
    }
}

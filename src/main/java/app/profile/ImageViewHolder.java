package app.profile;

import android.widget.ImageView;

/**
 * Holds one ImageView; the reference is fixed at construction.
 */
public final class ImageViewHolder {
    public final ImageView view;

    public ImageViewHolder(ImageView imageView) {
        this.view = imageView;
    }
}

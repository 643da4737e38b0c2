/*
 * Glide request listener that holds one ImageView and hides it when the image load for it fails.
 * Both callbacks return false, which tells Glide the event was not consumed, so Glide still goes
 * on to update the target itself, for example with an error drawable if the request set one.
 */
package app.profile;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewHolder implements RequestListener<Drawable> {
    public final ImageView view;

    public ImageViewHolder(ImageView imageView) {
        this.view = imageView;
    }

    // A failed load hides the view (AppHelper.loadPngImage); a loaded one is left to Glide.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        view.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

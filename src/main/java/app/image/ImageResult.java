/*
 * Carries the outcome of one image load: either a decoded bitmap with the loader that produced it,
 * or the exception that stopped it.
 */
package app.image;

import android.graphics.Bitmap;

import loaders.BitmapLoader;

public final class ImageResult {

    public BitmapLoader loader;
    public Bitmap bitmap;
    public Exception exception;

    public ImageResult(Bitmap bitmap, BitmapLoader loader) {
        this.bitmap = bitmap;
        this.loader = loader;
    }

    public ImageResult(Exception e) {
        exception = e;
    }
}

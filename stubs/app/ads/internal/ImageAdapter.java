// Stand-in for Google Mobile Ads internals (not served): a native ad image for the app.
package app.ads.internal;

public class ImageAdapter {
    public final NativeAdImage image;

    public ImageAdapter(NativeAdImage image) {
        this.image = image;
    }
}

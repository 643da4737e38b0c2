// Stand-in for Google Mobile Ads internals (not served): a native ad image for the app.
package app.ads.internal;

public class WrappedImage {
    public final NativeAdImage image;

    public WrappedImage(NativeAdImage image) {
        this.image = image;
    }
}

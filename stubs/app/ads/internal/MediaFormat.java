// Stand-in for Google Mobile Ads internals (not served): a track format's video size.
package app.ads.internal;

public class MediaFormat {
    public int width = -1;
    public int height = -1;
    
    public int pixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}

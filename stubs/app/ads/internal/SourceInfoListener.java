// Stand-in for Google Mobile Ads internals (not served): told when a source's timeline is known.
package app.ads.internal;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
}

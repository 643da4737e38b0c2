// Stand-in for Google Mobile Ads internals (not served): audio frame sizes; the stand-in knows none.
package app.ads.internal;

public final class AudioFrames {
    public static int syncFrameSize(int sampleRateCode, int sizeCode) {
        return -1;
    }
}

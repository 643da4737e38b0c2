// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class CuiBatch {
    public int getEventCount() {
        return 0;
    }
    public static void addEnvelope(Object p0, Object p1) {
    }
}

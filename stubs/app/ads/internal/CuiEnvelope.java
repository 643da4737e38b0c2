// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class CuiEnvelope {
    public static <T> T newBuilder() {
        return null;
    }
    public static void setEvent(Object p0, Object p1) {
    }
}

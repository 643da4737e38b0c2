// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class ContextClient {
    public static <T> T create(Object p0, Object p1) {
        return null;
    }
}

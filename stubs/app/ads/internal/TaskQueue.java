// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class TaskQueue {
    public <T> T execute(Object p0) {
        return null;
    }
}

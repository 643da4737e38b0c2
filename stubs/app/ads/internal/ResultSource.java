// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class ResultSource {
    public <T> T result() {
        return null;
    }
}

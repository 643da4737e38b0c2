// Stand-in for Google Mobile Ads internals (not served): receives a named result.
package app.ads.internal;

public interface AdCallback {
    void deliver(String name, Object value);
}

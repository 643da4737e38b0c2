// Stand-in for Google Mobile Ads internals (not served): the host activity of an intent request.
package app.ads.internal;

public interface HostActivity {
    void finish();
}

// Stand-in for the OM SDK ad session (not served).
package app.ads.internal;

public class AdSession {
    public void finish() {
    }
}

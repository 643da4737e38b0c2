// Stand-in for Google Mobile Ads internals (not served): track selection limits.
package app.ads.internal;

public class SelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}

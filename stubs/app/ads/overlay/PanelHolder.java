// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.overlay;

public class PanelHolder {
    public android.app.Activity activity;
}

// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class BoundsState {
    public Object parentStart;
    public Object parentEnd;
    public Object childStart;
    public Object childEnd;
    public Object flags;
    public <T> T matches() {
        return null;
    }
}

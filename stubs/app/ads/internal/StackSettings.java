// Stand-in for Google Mobile Ads internals (not served): settings of a view stack.
package app.ads.internal;

public class StackSettings {
    public final int mode;
    public int level;
    public Object listener;
    
    public StackSettings(int mode) {
        this.mode = mode;
    }
}

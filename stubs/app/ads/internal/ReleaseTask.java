// Stand-in for Google Mobile Ads internals (not served): releases a finished load.
package app.ads.internal;

public class ReleaseTask implements Runnable {
    public final Object target;
    public final int kind;
    
    public ReleaseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
    
    @Override
    public void run() {
    }
}

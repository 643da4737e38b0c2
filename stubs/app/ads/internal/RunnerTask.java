// Stand-in for Google Mobile Ads internals (not served): runs a dispatcher's task.
package app.ads.internal;

public class RunnerTask implements Runnable {
    public final Object owner;
    public final int kind;
    
    public RunnerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    
    @Override
    public void run() {
    }
}

// Stand-in for Google Mobile Ads internals (not served): a task on a data source.
package app.ads.internal;

public class CallableTask {
    public final Object source;
    public final int kind;
    
    public CallableTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}

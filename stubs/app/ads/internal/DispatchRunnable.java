// Stand-in for Google Mobile Ads internals (not served): delivers a renderer event on the listener's thread.
package app.ads.internal;

public class DispatchRunnable implements Runnable {
    public final Object dispatcher;
    public final Object event;
    public final int kind;

    public DispatchRunnable(Object dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

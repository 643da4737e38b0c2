// Stand-in for Google Mobile Ads internals (not served): calls an ad callback.
package app.ads.internal;

public class CallbackTask implements Runnable {
    public final AdCallback callback;
    public final int kind;

    public CallbackTask(AdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

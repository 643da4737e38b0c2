// Stand-in for Google Mobile Ads internals (not served): hands a finished future's result on.
package app.ads.internal;

import futures.AsyncResult;

public class FutureListenerRunnable implements Runnable {
    public final AsyncResult future;
    public final Object callback;
    
    public FutureListenerRunnable(AsyncResult future, int kind, Object callback) {
        this.future = future;
        this.callback = callback;
    }
    
    @Override
    public void run() {
    }
}

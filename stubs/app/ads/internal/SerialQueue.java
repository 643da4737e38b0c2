// Stand-in for Google Mobile Ads internals (not served): runs queued tasks one at a time.
package app.ads.internal;

import java.util.ArrayDeque;

public class SerialQueue {
    public Object current;
    public final Object queue = new ArrayDeque();
    public int state;
    
    public void drainNext() {
    }
}

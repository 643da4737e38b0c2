// Stand-in for androidx.webkit's reply-proxy peer factory (not served).
package app.web;

import java.util.concurrent.Callable;

public class PeerFactory implements Callable<Object> {
    public final Object proxy;
    public final int kind;

    public PeerFactory(Object proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new PeerHandle();
    }
}

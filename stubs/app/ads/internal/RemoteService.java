// Stand-in for Google Mobile Ads internals (not served): a remote service proxy.
package app.ads.internal;

import android.os.IBinder;

public class RemoteService extends BinderProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

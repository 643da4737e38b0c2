// Stand-in for Google Mobile Ads internals (not served): a binder proxy that also sends one-way calls.
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy extends BinderProxyBase {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
    
    public void sendOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}

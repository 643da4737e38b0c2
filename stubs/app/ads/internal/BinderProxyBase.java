// Stand-in for Google Mobile Ads internals (not served): the base of a binder proxy; a failed call surfaces as an unchecked exception.
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Unlike the Play services proxy base, which declares RemoteException and rethrows runtime
 * failures unchanged, this stub wraps both in IllegalStateException.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public Parcel obtainRequest() {
        return obtainParcel();
    }

    public Parcel transact(Parcel data, int code) {
        return transactAndRead(data, code);
    }
}

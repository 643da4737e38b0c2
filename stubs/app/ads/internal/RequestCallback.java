// Stand-in for Google Mobile Ads internals (not served): receives a service request's result.
package app.ads.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import adservice.ServiceError;

public interface RequestCallback {
    void onParcel(ParcelFileDescriptor fd) throws RemoteException;
    
    void onParcelWithParams(ParcelFileDescriptor fd, RequestParams params) throws RemoteException;
    
    void onError(ServiceError error) throws RemoteException;
}

// Stand-in for Google Mobile Ads internals (not served): turns a binder into response information.
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.client.ResponseInfo;

public final class ResponseInfoFactory {
    public static ResponseInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        // A binder from another process gives null here, where AIDL-generated code would wrap it
        // in a proxy.
        return local instanceof ResponseInfo ? (ResponseInfo) local : null;
    }
}

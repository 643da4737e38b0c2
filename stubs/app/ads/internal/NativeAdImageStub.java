// Stand-in for Google Mobile Ads internals (not served): the native ad image binder stub.
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdImageStub {
    public static NativeAdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof NativeAdImage ? (NativeAdImage) local : new NativeAdImageProxy(binder);
    }
}

// Stand-in for Google Mobile Ads internals (not served): a remote native ad image.
package app.ads.internal;

import android.os.IBinder;

public class NativeAdImageProxy implements NativeAdImage {
    public final IBinder remote;

    public NativeAdImageProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

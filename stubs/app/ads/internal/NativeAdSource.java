// Stand-in for Google Mobile Ads internals (not served): a native ad's image source.
package app.ads.internal;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdSource {
    void refresh() throws RemoteException;

    List getImages() throws RemoteException;
}

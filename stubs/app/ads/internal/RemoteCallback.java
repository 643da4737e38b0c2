// Stand-in for Google Mobile Ads internals (not served): a callback binder.
package app.ads.internal;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}

// Stand-in for Google Mobile Ads internals (not served): an SDK binder interface.
package app.ads.internal;

import android.os.IInterface;

public interface VideoControllerProxy extends IInterface {
}

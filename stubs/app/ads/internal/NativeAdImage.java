// Stand-in for Google Mobile Ads internals (not served): a native ad image binder.
package app.ads.internal;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}

/*
 * Marker binder interface with no methods of its own; it adds nothing beyond IInterface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface OpaqueAdInterface extends IInterface {
}

// Stand-in for Google Mobile Ads internals (not served): information about an ad response.
package app.ads.client;

import android.os.IInterface;

public interface ResponseInfo extends IInterface {
}

// Stand-in for Google Mobile Ads internals (not served): builds an ad request parcel.
package adsclient;

import android.content.Context;

public class RequestParcelFactory {
    public static Object create(Context context, AdUnitId adUnitId) {
        return null;
    }
}

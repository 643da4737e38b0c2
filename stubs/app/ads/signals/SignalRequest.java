// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.signals;

import android.content.Context;

public class SignalRequest {
    public String primaryId;
    public String secondaryId;
    public Context context;
}

// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.signals;

import android.content.Context;

public class SignalRequest {
    public String primaryId;
    public String secondaryId;
    public Context context;
}

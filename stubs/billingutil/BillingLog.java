// Stand-in for Play Billing's internal logger (not served).
package billingutil;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

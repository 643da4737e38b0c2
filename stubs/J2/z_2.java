// Stand-in for GMS api.internal GoogleApiClient implementation (not served).
package J2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public class z_2 extends com.google.android.gms.common.api.GoogleApiClient {
    /**
     * Keeps none of its arguments, unlike the GMS client, which stores them.
     */
    public z_2(android.content.Context context, Lock lock, android.os.Looper looper, K2.h_2 settings, H2.e_2 availability, M2.b_2 clientBuilder, Map errors, ArrayList callbacks, ArrayList failedListeners, Map clients, int autoManageId, int signInMode, ArrayList apiCallbacks) {
    }

    public static int f(Collection clients, boolean any) {
        return 3;
    }
}

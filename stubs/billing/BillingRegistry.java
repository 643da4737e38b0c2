// Stand-in for UMP consent's per-app registry under its renamed name (not served): its connection factory and executor.
package billing;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BillingRegistry {
    private static BillingRegistry instance;

    public final ConnectionFactory factory = new ConnectionFactory(this);
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized BillingRegistry forActivity(Context context) {
        if (instance == null) {
            instance = new BillingRegistry();
        }
        return instance;
    }
}

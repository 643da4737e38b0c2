// Stand-in for datatransport's default scheduler (not served): its backend registry and guard.
package measurement;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.TransportBackend;

public class Scheduler {
    public static final Logger LOGGER = Logger.getLogger("Scheduler");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public Object guard;
    public final Context context;

    public Scheduler(app.task2.AppContext host) {
        this.context = host.context;
    }

    public Scheduler(Context context) {
        this.context = context;
    }

    public void register() {
    }
}

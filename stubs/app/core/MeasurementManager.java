// Stand-in for Google Analytics measurement internals (not served): the measurement SDK behind the ads proxy; with no service, queued work is dropped and queries answer empty.
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MeasurementManager {
    public String name;

    public void queue(Runnable task) {
    }

    public Map queryMap(String origin, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public int queryInt(String name) {
        return 0;
    }

    public List queryList(String origin, String prefix) {
        return Collections.emptyList();
    }

    public long queryLong() {
        return 0L;
    }
}

// Stand-in for datatransport's event decoration step of a backend (not served).
package encoding;

import core.EventData;

public interface EventEncoder {
    EventData encode(EventData event);
}

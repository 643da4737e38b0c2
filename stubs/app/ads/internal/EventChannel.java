// Stand-in for Google Mobile Ads internals (not served): sends an event to the host.
package app.ads.internal;

import java.util.Map;

public interface EventChannel {
    void send(String event, Map params);
}

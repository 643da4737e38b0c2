// Stand-in for Google Mobile Ads internals (not served): tracks pending requests.
package app.ads.internal;

import java.util.HashSet;
import java.util.Set;

public class RequestTracker {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
}

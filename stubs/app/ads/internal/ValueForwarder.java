// Stand-in for Google Mobile Ads internals (not served): forwards a value to its target.
package app.ads.internal;

import java.util.function.Consumer;

public class ValueForwarder {
    public Consumer target;
}

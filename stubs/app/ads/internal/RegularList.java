// Stand-in for Google Mobile Ads internals (not served): the empty immutable list.
package app.ads.internal;

import java.util.List;

public final class RegularList {
    public static final List EMPTY = new SharedList();
}

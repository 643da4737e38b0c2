// Stand-in for Play Billing's shaded immutable list (not served): the empty list.
package billingutil;

import java.util.Collections;
import java.util.List;

public final class FixedList {
    public static final List EMPTY = Collections.EMPTY_LIST;
}

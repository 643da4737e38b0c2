// Stand-in for Play Billing (shaded immutable list) internals (not served): only the members its callers use.
package app.collect;

public class ImmutableSeq {
    public static <T> T copyOf(java.util.ArrayList p0) {
        return null;
    }
    public static SeqCursor emptyCursor;
}

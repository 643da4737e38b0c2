// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.collect;

public class RegularSeq {
    public static app.collect.ImmutableSeq EMPTY;
}

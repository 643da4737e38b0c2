// Stand-in for Play Billing (shaded immutable list) internals (not served): only the members its callers use.
package app.collect;

public class RegularSeq {
    public static app.collect.ImmutableSeq EMPTY;
}

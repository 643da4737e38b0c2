// Stand-in for Google Mobile Ads internals (not served): the lite message method kinds.
package lite;

public final class MethodKinds {
    public static int ordinal(int method) {
        return method;
    }
}

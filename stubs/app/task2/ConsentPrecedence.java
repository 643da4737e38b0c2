// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class ConsentPrecedence {
    public static boolean canOverride(Integer p0, Integer p1) {
        return false;
    }
}

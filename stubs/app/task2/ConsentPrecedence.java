// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ConsentPrecedence {
    public static boolean canOverride(Integer p0, Integer p1) {
        return false;
    }
}

// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.res;

public class Styleables {
    public static int[] CALENDAR_STYLE = new int[0];
}

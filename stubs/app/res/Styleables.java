// Stand-in for Material internals (not served): only the members its callers use.
package app.res;

public class Styleables {
    public static int[] CALENDAR_STYLE = new int[0];
}

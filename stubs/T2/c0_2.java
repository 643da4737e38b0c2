// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class c0_2 {
    public static <T> T P(int p0, String[] p1) {
        return null;
    }
    public static <T> T y(String[] p0, int p1, int p2) {
        return null;
    }
    public static <T> T M(int p0, long p1, String p2, int p3, java.util.PriorityQueue p4) {
        return null;
    }
    public static <T> T c(int p0, long p1) {
        return null;
    }
}

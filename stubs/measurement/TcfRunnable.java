// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class TcfRunnable {
    public TcfRunnable(Object p0, Object p1, int p2) {
    }
}

// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class FirstOpenStore {
    public long get() {
        return 0;
    }
    public void set(long p0) {
    }
}

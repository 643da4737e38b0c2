// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class LongPref {
    public long get() {
        return 0L;
    }
}

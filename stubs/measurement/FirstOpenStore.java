// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class FirstOpenStore {
    public <T> T get() {
        return null;
    }
    public void set(long p0) {
    }
}

// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class BoolPref {
    public void set(boolean value) {
    }
}

// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurementapi;

public class InitParams {
    public android.os.Bundle extras;
    public String origin;
}

// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurementapi;

public class TriggerFlags {
    public static void load() {
    }
}

// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package asyncutil;

public class Starter {
    public <T> T start() {
        return null;
    }
}

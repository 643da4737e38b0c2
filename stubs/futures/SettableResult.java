// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package futures;

public class SettableResult {
}

// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package work;

public class RetryResult {
}

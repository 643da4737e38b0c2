// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package asyncutil;

public class AsyncState {
    public final java.util.concurrent.atomic.AtomicReference result = new java.util.concurrent.atomic.AtomicReference();
}

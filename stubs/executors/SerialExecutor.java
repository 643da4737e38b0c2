// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package executors;

public class SerialExecutor {
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public int state;
    public int runCount;
    public static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("SerialExecutor");
}

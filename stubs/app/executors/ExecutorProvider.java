// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.executors;

public class ExecutorProvider {
    public static Object DIRECT;
}

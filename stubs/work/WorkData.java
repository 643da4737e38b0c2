// Stand-in for WorkManager internals (not served): only the members its callers use.
package work;

public class WorkData {
}

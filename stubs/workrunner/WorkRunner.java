// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package workrunner;

public class WorkRunner {
    public androidx.work.ListenableWorker worker;
}

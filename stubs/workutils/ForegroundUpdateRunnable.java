// Stand-in for WorkManager internals (not served): updates a worker's foreground info.
package workutils;

import android.content.Context;

import androidx.work.ListenableWorker;
import futures.SettableResult;

public class ForegroundUpdateRunnable {
    public static final String TAG = "WorkForegroundRunnable";
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public SettableResult future;
    public work.ForegroundUpdater foregroundUpdater;
    public Context context;

    public static class WorkSpec {
        public String workerClassName;
    }
}

// Stand-in for WorkManager internals (not served): only the members its callers use.
package workprogress;

import database.BaseDatabase;

public class ProgressUpdater {
    public static String TAG;
    public BaseDatabase workDatabase;
}

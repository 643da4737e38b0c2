// Stand-in for the transport library's alarm receiver (not served): only the static the app reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}

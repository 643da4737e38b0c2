// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public class ActivityTask implements Runnable {
    public final MeasurementManager manager;

    public ActivityTask(MeasurementManager manager, String a, String b, Bundle bundle, int kind) {
        this.manager = manager;
    }

    public ActivityTask(MeasurementManager manager, Activity activity, String a, String b) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}

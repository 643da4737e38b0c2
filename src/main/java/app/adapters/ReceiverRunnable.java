/*
 * A Runnable whose behaviour is chosen by the type given at construction: type 0 returns at once,
 * and any other value reads a static field of the data-transport alarm receiver.
 */
package app.adapters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReceiverRunnable implements Runnable {
    public final int type;

    public ReceiverRunnable(int i2) {
        this.type = i2;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                break;
            default: {
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
        }
    }
}

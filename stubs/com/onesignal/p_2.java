// Stand-in for OneSignal internals (not served): a notification processing task.
package com.onesignal;

public class p_2 {
    public final Object job;
    public final Object result;

    public p_2(Object job, Object result) {
        this.job = job;
        this.result = result;
    }
}

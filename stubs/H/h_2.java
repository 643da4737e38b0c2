// Stand-in name for androidx.core's ActivityRecreator lifecycle check callbacks (library-internal): holds the activity.
package H;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class h_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;

    public h_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Does nothing in this stub; androidx.core's callback can queue onStop here for the activity
     * being recreated.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (a == activity) {
            a = null;
        }
    }
}

// Stand-in for androidx.lifecycle ProcessLifecycleOwner (not served): counts started activities of the
// application that registers; the first start tells the observers d() (app came to the foreground), the last stop f().
package m0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class C_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final C_2 C = new C_2();
    public final Registry z = new Registry();
    public int started;

    public final class Registry {
        public final List<d> observers = new ArrayList<>();

        public void a(d observer) {
            if (observer instanceof Application) {
                // A new application is a new process start: no activity has started yet.
                observers.clear();
                started = 0;
                ((Application) observer).registerActivityLifecycleCallbacks(C_2.this);
            }
            observers.add(observer);
            observer.b(C_2.this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (d observer : new ArrayList<>(z.observers)) {
                observer.d(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Observers hear of the last stop at once here, where androidx's ProcessLifecycleOwner
        // waits briefly so a configuration change does not count as leaving the foreground.
        if (started > 0 && --started == 0) {
            for (d observer : new ArrayList<>(z.observers)) {
                observer.f(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

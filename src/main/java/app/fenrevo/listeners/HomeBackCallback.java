/*
 * Handles a back action in one of two ways, fixed by which constructor built it: the HomeActivity
 * constructor sets kind 0 and the other sets kind 1, and a() casts target back to the matching
 * type. For the home screen each call takes one step. A visible search field in either fragment is
 * hidden first. Otherwise a hint is shown and isLoaded is set, so the following call starts the
 * launcher intent.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.evtenix.app.activity.HomeActivity;

import app.dispatch.UiTask;
import app.feed.HomeFragment;
import app.feed.RecentlyActiveFragment;

public final class HomeBackCallback
extends f.n_2 {

    /**
     * Set only by the constructor and read only in a(); any value other than 0 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the HomeActivity or the i0.D_2 passed in; the cast in a() relies on kind matching it.
     */
    public final Object target;

    public HomeBackCallback(HomeActivity activity) {
        super(true);
        this.kind = 0;
        this.target = activity;
    }

    public HomeBackCallback(i0.D_2 delegate) {
        super(false);
        this.kind = 1;
        this.target = delegate;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                HomeActivity activity = (HomeActivity)this.target;
                // a second press goes to the launcher
                if (activity.isLoaded) {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(startMain);
                    return;
                }
                // Open search fields are closed before the exit hint, the stories list first and
                // then the menu.
                RecentlyActiveFragment recentlyActiveFragment = activity.recentlyActiveFragment;
                if (recentlyActiveFragment != null) {
                    View searchInput = recentlyActiveFragment.searchInput;
                    if (searchInput != null && searchInput.getVisibility() == View.VISIBLE) {
                        activity.recentlyActiveFragment.searchInput.setVisibility(View.GONE);
                        return;
                    }
                }
                // Reached only when the stories search field is missing or not visible.
                HomeFragment fragment = activity.homeFragment;
                if (fragment != null) {
                    View searchInput = fragment.searchInput;
                    if (searchInput != null && searchInput.getVisibility() == View.VISIBLE) {
                        activity.homeFragment.searchInput.setVisibility(View.GONE);
                        return;
                    }
                }
                Toast.makeText(activity.getApplicationContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
                // Setting the flag after the toast means the next call, while it stays true, takes
                // the launcher branch above instead of repeating the hint.
                activity.isLoaded = true;
                Handler handler = new Handler();
                // A Handler created with no arguments binds to the current thread's Looper, so the
                // UiTask built with this callback and code 5 runs there 3000 ms later.
                handler.postDelayed(new UiTask(this, 5), 3000L);
                break;
            }
            default: {
                i0.D_2 controller = (i0.D_2)this.target;
                controller.z(true);
                // Exactly one of O() or g.b() runs, chosen by h.a as read after z(true) has been
                // called.
                if (controller.h.a) {
                    controller.O();
                    return;
                }
                controller.g.b();
                return;
            }
        }
    }
}

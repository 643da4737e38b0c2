/*
 * Tab-button handler for HomeActivity that moves activity.pager to the page given by mode. For the
 * first and last tabs it also hides that tab's dot.
 */
package app.fenrevo.listeners;

import android.view.View;

import com.evtenix.app.activity.HomeActivity;

public final class TabClickListener implements View.OnClickListener {

    public TabClickListener(HomeActivity activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    public final HomeActivity activity;
    public final int mode;

    public final void onClick(View v) {
        switch(mode) {
            case 0: {
                HomeActivity activity = this.activity;
                activity.pager.v(0);
                // Opening the first tab hides firstTabDot; modes 1 and 2 leave both dots alone.
                activity.firstTabDot.setVisibility(View.GONE);
                break;
            }
            case 1: {
                HomeActivity activity = this.activity;
                activity.pager.v(1);
                break;
            }
            case 2: {
                HomeActivity activity = this.activity;
                activity.pager.v(2);
                break;
            }
            // Default covers mode 3 and any other value, always selecting page 3 and hiding
            // lastTabDot.
            default:{
                HomeActivity activity = this.activity;
                activity.pager.v(3);
                activity.lastTabDot.setVisibility(View.GONE);

            }
        }
    }
}

/*
 * Turns a pager's selected position into the matching screen's visible state. Each branch works on
 * the target's own fields. The home case replaces one tab icon after HomeActivity.applyIcons runs.
 * The story case writes currentIndex before calling showCurrentStory, so that call sees the new
 * index. The subscription case rewrites all eight indicators and then stores selectedPage. The
 * listener keeps no state beyond the two final fields set at construction.
 */
package app.fenrevo.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.pager.PositionListener;

/**
 * kind picks the behavior and must match the target type, or the casts fail. 0 sets HomeActivity's
 * tab icons in onScrollStateChanged from the page number that onPositionSelected hands it, 1 drives
 * StoryViewActivity, and any other value drives the SubscriptionActivity indicators.
 */
public final class PageIndicatorListener
implements PositionListener {

    /**
     * Only 0 and 1 have their own cases in onPositionSelected, and in onScrollStateChanged every
     * value except 0 returns at once.
     */
    public final int kind;
    /**
     * Typed as base.PagerHost so one field can hold any of the three activities; each branch
     * downcasts it to the type its kind expects.
     */
    public final base.PagerHost target;

    public PageIndicatorListener(base.PagerHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPositionSelected(int position) {
        switch (this.kind) {
            case 0: {
                // With kind 0, a selection and a direct scroll-state callback both reach the same
                // icon code, each passing its integer as the page.
                onScrollStateChanged(position);
                return;
            }
            default: {
                // All eight indicators are reset to the unselected drawable first, so exactly one
                // is highlighted afterwards when position is from 0 to 7.
                SubscriptionActivity activity = (SubscriptionActivity)this.target;
                ImageView tab = activity.indicatorOne;
                Drawable unselectedTab2 = ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459);
                tab.setImageDrawable(unselectedTab2);
                activity.indicatorTwo.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorThree.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorFour.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorFive.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorSix.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorSeven.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                activity.indicatorEight.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165459));
                // position is zero-based: position = 2 gives case 3 and highlights indicatorThree. A
                // value outside 0..7 leaves every indicator unselected.
                switch (position + 1) {
                    default: {
                        break;
                    }
                    case 8: {
                        activity.indicatorEight.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 7: {
                        activity.indicatorSeven.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 6: {
                        activity.indicatorSix.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 5: {
                        activity.indicatorFive.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 4: {
                        activity.indicatorFour.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 3: {
                        activity.indicatorThree.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    case 2: {
                        activity.indicatorTwo.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                        break;
                    }
                    // As the last case it needs no break; nothing follows it in the switch.
                    case 1: {
                        activity.indicatorOne.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165460));
                    }
                }
                // This is stored even when position is out of range.
                activity.selectedPage = position;
                return;
            }
            case 1: {
                StoryViewActivity activity = (StoryViewActivity)this.target;
                // currentIndex is written first so showCurrentStory works from the newly selected
                // position.
                activity.currentIndex = position;
                activity.showCurrentStory();
                return;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(int page) {
        switch (this.kind) {
            // The story and subscription kinds ignore this callback entirely.
            default: {
                return;
            }
            case 0: {
                HomeActivity activity = (HomeActivity)this.target;
                // Pages 0 to 3 each call applyIcons and then set one of iconOne to iconFour; any
                // other page, such as 4 or -1, changes nothing.
                if (page != 0) {
                    if (page != 1) {
                        if (page != 2) {
                            if (page == 3) {
                                // Because applyIcons runs before setImageDrawable, the drawable
                                // set here is the one left on that icon, whatever applyIcons
                                // assigned to it.
                                HomeActivity.applyIcons(activity);
                                activity.iconFour.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165408));
                                return;
                            }
                        } else {
                            HomeActivity.applyIcons(activity);
                            activity.iconThree.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165429));
                            return;
                        }
                    } else {
                        HomeActivity.applyIcons(activity);
                        activity.iconTwo.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165447));
                        return;
                    }
                } else {
                    HomeActivity.applyIcons(activity);
                    activity.iconOne.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165401));
                    return;
                }
                return;
            }
        }
    }
}

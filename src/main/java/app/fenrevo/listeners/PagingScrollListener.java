/*
 * Scroll listener with two jobs chosen by mode. Modes 0 to 6 do endless paging: on every scroll
 * event they compare the last fully visible position with the item count and ask the owning screen
 * or fragment for its next page. The default mode instead recomputes, for the y0.j_2 target,
 * whether each axis can scroll and the position and length values derived from offset and range.
 * It then calls f with 0 or 1.
 */
package app.fenrevo.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ChatUsersFragment;
import app.feed.HomeFragment;
import app.feed.MyItemsFragment;
import app.feed.RecentlyActiveFragment;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int mode; public final Object target;
public PagingScrollListener(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch(mode) {
            case 0: {
                ChatActivity activity = (ChatActivity) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A missing layout manager makes both the count and the position 0, so 0 == -1
                // fails and nothing loads. With a manager, 20 items and position 19 fully visible,
                // the check passes. An empty list also passes, since the position is -1 and the
                // count minus one is -1.
                int totalItemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
                if ((layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : 0) == totalItemCount - 1) {
                    // The check fires on every scroll event at the bottom and this listener keeps
                    // no flag, so loadMessages(false) can be called repeatedly; any guard against
                    // repeats lies in the callee.
                    activity.loadMessages(false);
                }
            return;
            }
            case 1: {
                LikesActivity activity2= (LikesActivity) target;
                LinearLayoutManager layoutManager2=(LinearLayoutManager)recyclerView.getLayoutManager(); int totalItemCount2 = layoutManager2 != null ? layoutManager2.getItemCount() : 0;
                if ((layoutManager2!=null?layoutManager2.findLastCompletelyVisibleItemPosition():0)==totalItemCount2-1) { activity2.loadLikes(false); }
            return;
            }
            case 2: {
                ProfileVisitorsActivity activity = (ProfileVisitorsActivity) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
                if ((layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : 0) == totalItemCount - 1) { activity.loadVisitors(false); }
                return;
            }
            case 3: {
                ChatUsersFragment activity = (ChatUsersFragment) target;
                LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager(); int totalItemCount2 = layoutManager != null ? layoutManager.getItemCount() : 0;
                if ((layoutManager!=null?layoutManager.findLastCompletelyVisibleItemPosition():0)==totalItemCount2-1) { activity.loadChatUsers(false); }
                return;
            }
            case 4: {
                RecentlyActiveFragment activity2 = (RecentlyActiveFragment) target;
                // Modes 4 to 6 read the layout manager from the target's own recyclerView rather
                // than the argument. The cast to GridLayoutManager, or LinearLayoutManager in mode
                // 5, throws if another manager is installed.
                GridLayoutManager layoutManager2 = (GridLayoutManager) activity2.recyclerView.getLayoutManager();
                int totalItemCount2 = layoutManager2 != null ? layoutManager2.getItemCount() : 0;
                if ((layoutManager2 != null ? layoutManager2.findLastCompletelyVisibleItemPosition() : 0) == totalItemCount2 - 1) {
                    activity2.reloadFeed(false,false);
                }
                return;
            }
            case 5: {
                MyItemsFragment fragment = (MyItemsFragment) target;
                LinearLayoutManager layoutManager=(LinearLayoutManager)fragment.recyclerView.getLayoutManager(); int totalItemCount2 = layoutManager != null ? layoutManager.getItemCount() : 0;
                if ((layoutManager!=null?layoutManager.findLastCompletelyVisibleItemPosition():0)==totalItemCount2-1) { fragment.loadItems(false); }
            return;
            }
            case 6: {
                HomeFragment activity3 = (HomeFragment) target;
                GridLayoutManager layoutManager3 = (GridLayoutManager) activity3.recyclerView.getLayoutManager();
                int totalItemCount3 = layoutManager3 != null ? layoutManager3.getItemCount() : 0;
                if ((layoutManager3!=null?layoutManager3.findLastCompletelyVisibleItemPosition():0)==totalItemCount3-1) {
                    activity3.loadItems(false,false);
                }
                return;
            }
            default: {
                // Offsets are read from the argument, while the ranges below are read from view.s.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                y0.j_2 view = (y0.j_2) target;
                int computeVerticalScrollRange = view.s.computeVerticalScrollRange();
                int height = view.r;
                // t is true only when the vertical range exceeds r and r is at least a; u below
                // follows the same rule with q.
                view.t = computeVerticalScrollRange - height > 0 && height >= view.a;
                int computeHorizontalScrollRange = view.s.computeHorizontalScrollRange();
                int width = view.q;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= view.a;
                view.u = needHorizontal;
                // When neither axis qualifies, f(0) is called only if v is not already 0.
                if (!view.t && !needHorizontal) {
                    int state = view.v;
                    if (state != 0) {
                        view.f(0);
                    }
                } else {
                    if (view.t) {
                        float middle = ((float) computeVerticalScrollOffset) + (((float) height) / 2.0f);
                        // l maps the midpoint of the visible window onto r. With r=1000, range
                        // 4000 and offset 1000, middle is 1500 and l is 1000*1500/4000 = 375.
                        view.l = (int) ((((float) height) * middle) / ((float) computeVerticalScrollRange));
                        // k is r squared over the range, capped at r, with int division:
                        // 1000*1000/4000 gives 250, and a range no larger than r gives r.
                        view.k = (int) Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (view.u) {
                        float middle = ((float) computeHorizontalScrollOffset) + (((float) width) / 2.0f);
                        // o and n use the same formulas with q and the horizontal offset and
                        // range.
                        view.o = (int) ((((float) width) * middle) / ((float) computeHorizontalScrollRange));
                        view.n = (int) Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int state = view.v;
                    // f(1) is called only when v is 0 or 1; any other v is left as it is.
                    if (state == 0 || state == 1) {
                        view.f(1);
                    }
                }
            }
        }
    }
}

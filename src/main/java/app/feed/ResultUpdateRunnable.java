/*
 * Applies a finished query result on the UI thread, either to the recently active grid or to the
 * items list, chosen by which constructor built it. Mode 0 stops the spinners, may put the
 * signed-in profile first, appends results, updates paging and the empty message, and saves a
 * non-empty query. Mode 1 appends posts, may start a follow-up page load, and refreshes the
 * adapter. It also compares the first item's id with a stored one to show or hide a tab dot on the
 * host activity. At the end of each mode, the pager's loading flag is cleared so the next page can
 * load.
 */
package app.feed;

import app.adapters.PostAdapter;
import app.adapters.UserAdapter;
import app.dispatch.QueryCallback;
import base.PagerHost;
import app.media.AppHelper;
import app.model.HmuItem;
import model.UserProfile;

import android.content.Context;
import android.view.View;

import com.evtenix.app.activity.HomeActivity;

import java.util.ArrayList;

public final class ResultUpdateRunnable implements Runnable {
    /**
     * 0 selects the recently active grid and 1 the items list; the value is set only by the
     * constructors, which differ in argument order.
     */
    public final int mode;
    public final Object owner;
    public final ArrayList results;
    /**
     * In mode 0 it lets the own profile go first; in mode 1 it becomes the pager's hasMore.
     */
    public final boolean prepend;
    /**
     * In mode 0 it becomes the pager's hasMore; in mode 1 it turns on the tab dot check.
     */
    public final boolean checkHmu;

    /**
     * Mode 1, the items list: here the list comes before the first boolean.
     */
    public ResultUpdateRunnable(QueryCallback fragment, ArrayList arrayList, boolean prepend, boolean checkHmu) {
        this.mode = 1;
        this.owner = fragment;
        this.results = arrayList;
        this.prepend = prepend;
        this.checkHmu = checkHmu;
    }

    /**
     * Mode 0, the recently active grid: here the first boolean comes before the list.
     */
    public ResultUpdateRunnable(QueryCallback fragment, boolean prepend, ArrayList mediaItems, boolean checkHmu) {
        this.mode = 0;
        this.owner = fragment;
        this.prepend = prepend;
        this.results = mediaItems;
        this.checkHmu = checkHmu;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecentlyActiveFragment recentlyActiveFragment = (RecentlyActiveFragment) ((QueryCallback) this.owner).target;
                RecentlyActiveFragment.hideProgress(recentlyActiveFragment);
                if (this.prepend) {
                    Context context = recentlyActiveFragment.context;
                    UserProfile profile = AppHelper.getProfile(context);
                    if (profile == null) {
                        return;
                    }
                    // The own profile goes to index 0 only when the list is still empty and the
                    // profile is not flagged as spamming, so it appears once, at the top of the
                    // first page.
                    if (!profile.isSpamming && recentlyActiveFragment.posts.size() == 0) {
                        ArrayList arrayList = recentlyActiveFragment.posts;
                        Context profileContext = recentlyActiveFragment.context;
                        arrayList.add(0, AppHelper.getProfile(profileContext));
                    }
                }
                ArrayList arrayList2 = this.results;
                recentlyActiveFragment.posts.addAll(arrayList2);
                recentlyActiveFragment.pagination.hasMore = this.checkHmu;
                UserAdapter userAdapter = recentlyActiveFragment.adapter;
                // A null adapter is skipped, because instanceof is false for null.
                if (userAdapter instanceof UserAdapter) {
                    userAdapter.setItems(recentlyActiveFragment.posts);
                }
                // The list is checked after appending, so the empty message means no results at
                // all, not just an empty last page.
                if (recentlyActiveFragment.posts.size() == 0) {
                    recentlyActiveFragment.emptyText.setVisibility(View.VISIBLE);
                    recentlyActiveFragment.emptyText.setText("\ud83e\udd17\nOh! nothing found");
                } else {
                    recentlyActiveFragment.emptyText.setVisibility(View.GONE);
                    // A search that returned results is saved, so a later reloadFeed(true, false)
                    // restores it; a search with no results is not saved.
                    if (!recentlyActiveFragment.searchParams.query.equals("") && recentlyActiveFragment.getContext() != null) {
                        Context searchContext = recentlyActiveFragment.getContext();
                        String query = recentlyActiveFragment.searchParams.query;
                        searchContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("search_text", query).apply();
                    }
                }
                recentlyActiveFragment.pagination.loading = false;
                return;
            default:
                MyItemsFragment myItemsFragment = (MyItemsFragment) ((QueryCallback) this.owner).target;
                ArrayList items = myItemsFragment.items;
                ArrayList arrayList3 = this.results;
                items.addAll(arrayList3);
                MyItemsFragment.hideProgress(myItemsFragment);
                // When the list is empty and prepend is true, the next page is requested at once;
                // loading is cleared before the follow-up loadItems(false) call, and hasMore is
                // not touched on this path.
                if (myItemsFragment.items.size() == 0 && this.prepend) {
                    myItemsFragment.pager.loading = false;
                    myItemsFragment.loadItems(false);
                    return;
                }
                // In mode 1, prepend doubles as the pager's hasMore.
                myItemsFragment.pager.hasMore = this.prepend;
                PostAdapter postAdapter = myItemsFragment.adapter;
                if (postAdapter instanceof PostAdapter) {
                    ArrayList arrayList4 = myItemsFragment.items;
                    ArrayList arrayList5 = postAdapter.items;
                    // An adapter list of its own is refilled in place. A null one gets the
                    // fragment's own list, which is then shared, and a shared one is left as is.
                    if (arrayList5 != null && arrayList5 != arrayList4) {
                        arrayList5.clear();
                        postAdapter.items.addAll(arrayList4);
                    } else {
                        postAdapter.items = arrayList4;
                    }
                    postAdapter.notifyDataSetChanged();
                }
                if (myItemsFragment.items.size() == 0) {
                    myItemsFragment.headerText.setVisibility(View.VISIBLE);
                    myItemsFragment.headerText.setText("\ud83d\ude14\nno posts");
                } else {
                    myItemsFragment.headerText.setVisibility(View.GONE);
                    if (this.checkHmu) {
                        PagerHost pagerHost = myItemsFragment.session;
                        if (pagerHost != null) {
                            HomeActivity homeActivity = (HomeActivity) pagerHost;
                            // The first item's id is the one compared, and the cast requires items
                            // to hold HmuItem objects.
                            String firstId = ((HmuItem) myItemsFragment.items.get(0)).id;
                            Context applicationContext = homeActivity.getApplicationContext();
                            // If the stored id matches, the dot is hidden. A different id shows
                            // the dot and replaces the stored one, so the same first id on the
                            // next result hides the dot again.
                            if (applicationContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getString("last_hmu_id", "").equals(firstId)) {
                                homeActivity.lastTabDot.setVisibility(View.GONE);
                            } else {
                                homeActivity.lastTabDot.setVisibility(View.VISIBLE);
                                Context applicationContext2 = homeActivity.getApplicationContext();
                                applicationContext2.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("last_hmu_id", firstId).apply();
                            }
                        }
                    }
                }
                myItemsFragment.pager.loading = false;
                return;
        }
    }
}

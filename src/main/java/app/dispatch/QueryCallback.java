/*
 * Keeps the asking fragment in both target and fragment, and also passes it with the kind to the
 * parent. On each answer it either posts a UI update or, if the fragment has left its activity,
 * only clears the loading flag.
 */
package app.dispatch;

/**
 * One feed page request: the fragment that asked (kind 2 RecentlyActiveFragment, 3 MyItemsFragment)
 * and whether the page replaces the list (a refresh). Its result handlers read it back.
 */
public class QueryCallback extends app.tasks.FragmentCallback implements app.profile.ListLoadListener {
    public final Object target;
    public final Object fragment;
    public final boolean refresh;
    public final int kind;

    public QueryCallback(Object fragment, boolean refresh, int kind) {
        super(fragment, kind);
        this.target = fragment;
        this.fragment = fragment;
        this.refresh = refresh;
        this.kind = kind;
    }

    /** A page of profiles for RecentlyActiveFragment (kind 2): shown on the UI thread. */
    @Override
    public void onListLoaded(java.util.ArrayList items, boolean hasMore) {
        app.feed.RecentlyActiveFragment feed = (app.feed.RecentlyActiveFragment) target;
        // A fragment without an activity cannot show the page, so the page is dropped. Clearing
        // loading still lets a later scroll ask again.
        if (feed.getActivity() == null) {
            feed.pagination.loading = false;
            return;
        }
        feed.getActivity().runOnUiThread(new app.feed.ResultUpdateRunnable(this, refresh, items, hasMore));
    }

    @Override
    public void onLoadFailed() {
        app.feed.RecentlyActiveFragment feed = (app.feed.RecentlyActiveFragment) target;
        if (feed.getActivity() == null) {
            feed.pagination.loading = false;
            return;
        }
        // The failure path mirrors the success path but posts UiTask 21 instead.
        feed.getActivity().runOnUiThread(new UiTask(this, 21));
    }
}

/*
 * Shows a three-column grid of recently active users with a search bar, a header avatar and badge,
 * pull to refresh and paging on scroll. Creating the view wires the grid and listeners, then
 * requests the header image, the story bubbles and the first feed page. reloadFeed drives paging
 * through PagingState and gives the repository a QueryCallback that fills posts. The search query
 * lives in a SearchState shared with the host activity, and it is also kept in shared preferences
 * so a reload can restore it. Helper classes read and write the public fields directly, so those
 * fields are the screen's shared state.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.UserAdapter;
import app.base.RejectRequestListener;
import calls.RequestExecutor;
import app.core.TaggedHolder;
import app.dispatch.QueryCallback;
import app.fenrevo.listeners.PagingScrollListener;
import base.PagerHost;
import app.media.AppHelper;
import requests.HttpRequest;
import app.model.PagingState;
import app.model.SearchState;
import model.UserProfile;
import app.profile.ProfileRepository;
import requests.RequestBuilder;

import com.evtenix.app.R;
import com.evtenix.app.activity.HomeActivity;

import java.util.ArrayList;

public class RecentlyActiveFragment extends RejectRequestListener {

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public UserAdapter adapter;

    public ImageView avatarView;
    public ImageView badgeView;
    public ProgressBar progressBar;

    /**
     * Replaced by a new list on each refresh; query results are appended to it and then passed to
     * the adapter through setItems.
     */
    public ArrayList<UserProfile> posts = new ArrayList<>();
    public TextView emptyText;
    public TextView searchLabel;
    public LinearLayout searchBar;
    public EditText searchInput;

    /**
     * Taken from the host activity, so the query is shared with it rather than owned here;
     * reloadFeed and the listeners write its query field.
     */
    public SearchState searchParams;
    public PagingState pagination;
    public Context context;
    public PagerHost host;
    /**
     * Reset to an empty list at the start of each story fetch, before the request goes out.
     */
    public ArrayList frontStories;
    public ProfileRepository loader;




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_recently, container, false);
        loader = new ProfileRepository();
        context = getContext();
        host = (PagerHost) getActivity();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeGrid);
        recyclerView = (RecyclerView) view.findViewById(R.id.gridRecycler);
        emptyText = (TextView) view.findViewById(R.id.emptyText);
        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        searchParams = ((HomeActivity) context).recentlyActiveSearch;
        pagination = new PagingState();
        GridLayoutManager surl = new GridLayoutManager(context, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(surl);
        adapter = new UserAdapter((k.j_2) getActivity(), context, posts,  false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PagingScrollListener(this, 4));
        swipeRefreshLayout.setOnRefreshListener(new FeedRefreshCallback(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.primaryColor, R.color.primaryColor);

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        badgeView = (ImageView) view.findViewById(R.id.topBadge);
        avatarView = (ImageView) view.findViewById(R.id.topAvatar);
        // The avatar uses action 0, which hides the badge and opens the own profile. The search
        // button below uses 1 to show the input, and the search label uses 3 to clear the search.
        avatarView.setOnClickListener(new ActionClickListener(this, 0));
        ((TextView) view.findViewById(R.id.titleMain)).setText("\ud83d\ude09 Recently Active");
        EditText editText = (EditText) view.findViewById(R.id.searchBarInput);
        searchInput = editText;
        // Pressing Done on the keyboard sets the query and reloads, through the kind 0 branch of
        // SearchEditorActionListener.
        editText.setOnEditorActionListener(new SearchEditorActionListener(0, this));
        ((ImageView) view.findViewById(R.id.searchButton)).setOnClickListener(new ActionClickListener(this, 1));
        searchBar = (LinearLayout) view.findViewById(R.id.searchBar);
        TextView textView = (TextView) view.findViewById(R.id.searchLabel);
        searchLabel = textView;
        textView.setOnClickListener(new ActionClickListener(this, 3));
        // The header image is set synchronously from the saved profile, while the stories and the
        // first feed page return asynchronously and in no fixed order.
        updateHeaderImage();
        fetchFrontStories();
        reloadFeed(true, false);
        return view;
    }

    /**
     * Loads a page of users. With refresh true it resets the pager and list and, unless keepSearch
     * is true, restores a saved non-empty query into searchParams; with refresh false it advances
     * to the next page. The call is ignored while a load is in flight or when no pages remain. A
     * search just typed passes keepSearch true, so the saved text cannot overwrite the new query.
     */
    public final void reloadFeed(boolean refresh, final boolean keepSearch) {
        if (this.pagination.loading) {
            return;
        }
        if (refresh) {
            this.pagination.reset();
            this.posts = new ArrayList();
            if (!keepSearch && getContext() != null) {
                Context prefsContext = getContext();
                // Only a non-empty saved text replaces the query. After the search is cleared,
                // both the preference and the query are empty, so nothing is restored.
                if (!prefsContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getString("search_text", "").equals("")) {
                    SearchState searchState = this.searchParams;
                    Context savedContext = getContext();
                    searchState.query = savedContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getString("search_text", "");
                }
            }
            // Runs on every refresh so the label and input show the query the request is about to
            // use.
            updateSearchUi();
        } else {
            this.pagination.advance();
        }
        PagingState pagingState = this.pagination;
        // A load-more after the last page stops here, before loading is set or any spinner shows.
        if (!pagingState.hasMore) {
            return;
        }
        pagingState.loading = true;
        if (refresh) {
            this.swipeRefreshLayout.setRefreshing(true);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        ProfileRepository profileRepository = this.loader;
        // Registered before the query runs; the callback carries the refresh flag along with this
        // fragment.
        profileRepository.state.profileListCallback = new QueryCallback(this, refresh, 2);
        SearchState searchState2 = this.searchParams;
        PagingState pagingState2 = this.pagination;
        profileRepository.queryProfiles(searchState2, pagingState2.skip, pagingState2.limit, this.context);
    }

    /**
     * Stops both spinners. Only the swipe view is null-checked, and progressBar is used directly,
     * so this needs onCreateView to have run first.
     */
    public static void hideProgress(RecentlyActiveFragment feedFragment) {
        SwipeRefreshLayout swipeRefreshLayout = feedFragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        feedFragment.progressBar.setVisibility(View.GONE);
    }

    /** The same reload as a pull to refresh: the feed, the own profile and the story bubbles. */
    public final void refresh() {
        new FeedRefreshCallback(this).onRefresh();
    }

    /**
     * Starts a fresh fetch of up to 100 front stories from offset 0. The list is emptied and the
     * repository's stories callback is pointed at this fragment before the request is queued.
     */
    public final void fetchFrontStories() {
        this.frontStories = new ArrayList();
        this.loader.state.storiesCallback = new app.support.CallbackAdapter(this, 18);
        ProfileRepository profileRepository = this.loader;
        Context context = this.context;
        RequestBuilder builder = new RequestBuilder(16);
        builder.url("https://api.app.example/api/story/query/front?skip=0&limit=100");
        builder.header("Authorization", AppHelper.getToken(context));
        HttpRequest request = builder.build();
        // Asynchronous; the reply reaches this fragment through the stories callback set above.
        RequestExecutor.newCall(profileRepository.client, profileRepository.client, request, false).enqueue(new TaggedHolder(profileRepository, context, 6, false));
    }

    /**
     * Sets the header avatar from the saved profile and shows the badge when the view or like
     * counts differ from the stored ones. A confirmed avatar is drawn fully opaque, and a pending
     * photo at half opacity. Any exception is swallowed, so an incomplete profile leaves the
     * header as it was.
     */
    public final void updateHeaderImage() {
        if (getContext() == null) {
            return;
        }
        try {
            Context current = getContext();
            UserProfile profile = AppHelper.getProfile(current);
            if (profile != null) {
                if (!profile.getAvatarUrl().equals("")) {
                    Context imageContext = getContext();
                    String avatarUrl = profile.getAvatarUrl();
                    ImageView imageView = this.avatarView;
                    AppHelper.loadImage(imageContext, avatarUrl, imageView);
                    this.avatarView.setAlpha(1.0f);
                } else if (!profile.pendingPhoto.equals("")) {
                    Context imageContext2 = getContext();
                    String pendingUrl = profile.pendingPhoto;
                    ImageView imageView2 = this.avatarView;
                    AppHelper.loadImage(imageContext2, pendingUrl, imageView2);
                    this.avatarView.setAlpha(0.5f);
                }
                int viewCount = profile.viewCount;
                // When both counts are zero there is no badge. With stored values of 3 views and 5
                // likes, a profile of 3 and 6 shows the badge, while 3 and 5 returns early.
                if (viewCount > 0 || profile.likeCount > 0) {
                    // Show the badge unless both counts match the last seen ones
                    Context context = this.context;
                    if (viewCount == context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getInt("view_count", 0)) {
                        int likeCount = profile.likeCount;
                        Context context2 = this.context;
                        if (likeCount == context2.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getInt("like_count", 0)) {
                            return;
                        }
                    }
                    // This method only shows the badge; it is hidden again when the avatar is
                    // tapped.
                    this.badgeView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Copies searchParams.query into the label and the input. The label shows "Search: " plus the
     * query, or is hidden when the query is empty. The input is left untouched when the fragment
     * has no activity or context.
     */
    public final void updateSearchUi() {
        String inputText;

        if (this.searchParams.query.equals("")) {
            this.searchLabel.setVisibility(View.GONE);
        } else {
            this.searchLabel.setVisibility(View.VISIBLE);
            TextView textView = this.searchLabel;
            textView.setText("Search: " + this.searchParams.query);
        }
        if (getActivity() == null || getContext() == null) {
            return;
        }
        EditText editText = this.searchInput;
        if (this.searchParams.query.equals("")) {
            inputText = "";
        } else {
            inputText = this.searchParams.query;
        }
        editText.setText(inputText);
    }
}

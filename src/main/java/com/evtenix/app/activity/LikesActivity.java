/*
 * Shows a paged list of likes for the profile passed in the intent, or for the signed-in user's id
 * when there is none. loadLikes drives paging through pageState: a clean load resets the state and
 * replaces the list, and a later load moves on one page. The loading flag blocks overlapping
 * requests, and ScreenCallback with code 8 receives each page. updateEmptyState is the static step
 * that stops the spinner and shows or hides the empty view from the current list size.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackAdapter;

import app.fenrevo.listeners.GenericClickListener;
import app.fenrevo.listeners.PagingScrollListener;

import app.adapters.PriceAdapter;

import model.UserProfile;
import app.model.PagingState;

import app.profile.ProfileRepository;

import app.callbacks.ScreenCallback;

import app.media.AppHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtenix.app.R;

import java.util.ArrayList;

import k.j_2;

/**
 * Lists the likes of a profile (or of the signed-in user when no profile is
 * given). The list is loaded page by page and can be refreshed by swiping.
 */
public class LikesActivity extends j_2 {
    public static final int LIKES_DEFAULT_STATE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView likesList;
    public ArrayList likes = new ArrayList();
    /** Adapter for the RecyclerView. */
   public PriceAdapter likesAdapter;
    public final ProfileRepository likesFetcher = new ProfileRepository();
    public TextView emptyView;
    /** Used to support lazyLoading. */
    public final PagingState pageState = new PagingState();
	
	    public LikesActivity likesContext;
	
	    public UserProfile profile;
	
		/**
		 * It null-checks swipeRefresh but not emptyView, so it needs onCreate to have run.
		 */
		public static void updateEmptyState(LikesActivity activity) {
	        if (activity.swipeRefresh != null) {
	            activity.swipeRefresh.setRefreshing(false);
	        }

	        if (activity.likes.size() == 0) {
	            activity.emptyView.setVisibility(View.VISIBLE);
	        } else {
	            activity.emptyView.setVisibility(View.GONE);
	        }
	    }

	    public final void loadLikes(boolean clean) {

        // A request already in flight makes later calls return at once, so scroll and swipe events
        // cannot start a second request for the same page.
        if (pageState.loading) {
            return;
        }

        if (clean) {
            pageState.reset();
            likes = new ArrayList();
        } else {
            pageState.nextPage();
        }

        // hasMore is checked after the reset or page step, so once the state reports no more
        // pages, further calls issue no request.
        if (!pageState.hasMore) {
            return;
        }

        // The loading flag and the spinner are set before the request is made, so the guard above
        // covers the whole time the request is in flight.
        pageState.loading = true;
        swipeRefresh.setRefreshing(true);

        likesFetcher.state.likesCallback = new ScreenCallback(this, 8);
        // The passed profile's id is used only when it is non-null and non-empty; otherwise the id
        // comes from AppHelper for the current user.
        if (profile != null && profile.userId != null && !profile.userId.equals("")) {
            likesFetcher.fetchLikes(pageState.page, pageState.pageSize, getApplicationContext(), profile.userId);
        } else {
            likesFetcher.fetchLikes(pageState.page, pageState.pageSize, getApplicationContext(), AppHelper.getInstance().getUserId(getApplicationContext()));
        }

    }

	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likes_activity);

        likesContext = this;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The cast yields null when the extras carry no profile, and loadLikes handles that
            // case.
            profile = (UserProfile) extras.get("profile");

            if (profile != null) {
                // The profile's likeCount is kept in the user_prefs_fenrevo preferences under
                // like_count.
                getApplicationContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putInt("like_count", profile.likeCount).apply();
            }
        }


        Button bkButton = findViewById(R.id.btnBack);
        bkButton.setOnClickListener(new GenericClickListener(this, 1));

        TextView txtTitle = findViewById(R.id.txtTitle);

        swipeRefresh = findViewById(R.id.swipe_layout);
        likesList = findViewById(R.id.likes_list);
        emptyView = findViewById(R.id.empty_view);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        likesList.setHasFixedSize(true);
        likesList.setLayoutManager(llm);

        likesAdapter = new PriceAdapter(likesContext, likes);
        likesList.setAdapter(likesAdapter);
        likesList.addOnScrollListener(new PagingScrollListener(this, 1));

        swipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 9));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        // The first load is clean, so it starts from a reset paging state.
        loadLikes(true);

    }

}

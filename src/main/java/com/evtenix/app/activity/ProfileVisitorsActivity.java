/*
 * Lists, page by page, the users who viewed a profile. onCreate stores the profile's current view
 * count as seen, builds the list with its adapter, paging scroll listener and pull-to-refresh
 * callback, then calls loadVisitors(true). loadVisitors uses the shared pageState to block
 * overlapping loads and to reset or advance the page. It then asks ProfileRepository for the
 * batch, with an ActivityHandler set to receive it. updateEmptyState stops the spinner and toggles
 * the empty message.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackAdapter;

import app.fenrevo.listeners.GenericClickListener;

import app.adapters.EarningsAdapter;

import model.UserProfile;
import app.model.PagingState;

import app.profile.ProfileRepository;

import app.handlers.ActivityHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import base.PagerHost;

import app.media.AppHelper;

import app.fenrevo.listeners.PagingScrollListener;

import com.evtenix.app.R;

public class ProfileVisitorsActivity extends PagerHost {
    public final static int defaultCode = 0;
    /**
     * Paging cursor shared by every loadVisitors call: page and pageSize go into the request,
     * hasMore ends paging, and loading blocks a second request.
     */
    public final PagingState pageState = new PagingState();

    public ProfileVisitorsActivity thisActivity;

    public UserProfile profile;

    public ArrayList visitors = new ArrayList<>();

    // Model Loaders
    public final ProfileRepository visitorLoader = new ProfileRepository();

    // View Variables
    public EarningsAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView visitorList;
    public TextView emptyText;

    // Utility Methods
    public final void loadVisitors(boolean refresh){
        // Check if already loading
        if(pageState.loading){
            // This check runs before the page moves, so a scroll event during a load returns
            // without skipping a page.
            return;
        }

        // Refresh event
        if(refresh) {
            // A refresh restarts paging and drops the held visitors, while any other call advances
            // to the next page.
            pageState.reset();
            visitors = new ArrayList<>();
        }
        else {
            pageState.next();
        }


        // Check page start
        if(!pageState.hasMore){
            // Stops when the cursor reports no further pages, before any spinner or request is
            // started.
            return;
        }

        // Start loading
        pageState.loading = true;
        refreshLayout.setRefreshing(true);

        // Load the data
        // Set listener
        visitorLoader.state.visitorsHandler = new ActivityHandler(thisActivity, 10);

        // Load Users
        if(profile == null || profile.userId == null || profile.userId.equals("")){
            // Without a profile carrying a non-empty userId, the profile id that AppHelper has
            // stored is queried instead.
            visitorLoader.fetchViewers(pageState.page, pageState.pageSize, getApplicationContext(), AppHelper.getInstance().getProfileId(getApplicationContext()));
        }
        else {
            visitorLoader.fetchViewers(pageState.page, pageState.pageSize, getApplicationContext(), profile.userId);
        }
    }

    /**
     * Static, and given the activity explicitly. refreshLayout is null-checked but emptyText is
     * not, so emptyText must already be bound. An empty visitors list shows the empty message, and
     * any entries hide it.
     */
    public static void updateEmptyState(ProfileVisitorsActivity activity) {
        if (activity.refreshLayout != null) {
            activity.refreshLayout.setRefreshing(false);
        }

        if(activity.visitors.size() == 0){
            activity.emptyText.setVisibility(View.VISIBLE);
        }
        else {
            activity.emptyText.setVisibility(View.GONE);
        }
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_visitors);

        // Model
        thisActivity = this;

        // Mark current views as seen
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            profile = (UserProfile) extras.get("profile");

            if(profile != null){
                // This stored value is what ProfileMyActivity compares with the live count when
                // deciding whether to mark views as unseen.
                getApplicationContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putInt("view_count", profile.viewCount).apply();
            }
        }

        // View
        // Close Button
        Button closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new GenericClickListener(thisActivity, 3));

        // Refresh
        refreshLayout = findViewById(R.id.refresh_layout);
        visitorList = findViewById(R.id.visitor_list);
        emptyText = findViewById(R.id.empty_text);

        // Initialize Lists
        LinearLayoutManager layoutManager = new LinearLayoutManager(ProfileVisitorsActivity.this);
        visitorList.setHasFixedSize(true);
        visitorList.setLayoutManager(layoutManager);

        adapter = new EarningsAdapter(thisActivity, visitors);
        visitorList.setAdapter(adapter);
        visitorList.addOnScrollListener(new PagingScrollListener(this,2));

        refreshLayout.setOnRefreshListener(new CallbackAdapter(this,20));
        refreshLayout.setColorSchemeResources(R.color.secondary, R.color.secondary);

        // First Data Load
        loadVisitors(true);
    }
}

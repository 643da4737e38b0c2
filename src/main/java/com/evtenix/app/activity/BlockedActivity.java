/*
 * Screen listing the profiles the user has blocked. It shows them in a vertical RecyclerView
 * backed by blockedAdapter, with pull-to-refresh and an empty view. loadBlockedProfiles turns on
 * the refresh spinner, installs an ActivityHandler on the repository's shared state, and sends an
 * authorized request for the blocked list through the repository's client, with a
 * MultiResponseCallback (code 1) receiving the response. The static updateEmptyState takes the
 * activity, stops the spinner, and shows emptyView when blockedProfiles is empty.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackAdapter;

import app.fenrevo.listeners.GenericClickListener;

import app.profile.MultiResponseCallback;
import app.profile.ProfileRepository;

import okhttp3.Request;

import app.handlers.ActivityHandler;

import http.HttpClientHandle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BlockedUsersAdapter;

import app.media.AppHelper;

import com.evtenix.app.R;

import java.util.ArrayList;

import k.j_2;


public class BlockedActivity
  extends j_2 {
	
	public BlockedActivity thisActivity;
  
  public RecyclerView blockedList;
  public BlockedUsersAdapter blockedAdapter;
  
  public TextView emptyView;
  
  public ArrayList blockedProfiles = new ArrayList();
  
  public ProfileRepository apiClient = new ProfileRepository();
  
  public SwipeRefreshLayout refreshLayout;
  
  public static final int UNSET_VALUE = 0;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_blocked_profiles);
	    	
    	thisActivity = this;
    	
    	Button backButton = findViewById(R.id.button_back);
    	
    	backButton.setOnClickListener(new GenericClickListener(this, 0));
	    
	    TextView titleText = findViewById(R.id.text_blocked_profiles);
    	
    	refreshLayout = findViewById(R.id.refresh_layout);
    	blockedList = findViewById(R.id.recycler_view);
    	emptyView = findViewById(R.id.empty_view);
    	
    	//layoutmanager on recyclerview
      RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
      // setHasFixedSize tells RecyclerView that adapter content changes will not change its own
      // size, so it can skip a full relayout on updates.
      blockedList.setHasFixedSize(true);
      blockedList.setLayoutManager(linearLayoutManager);
	    
      //adapter on recyclerview
      blockedAdapter = new BlockedUsersAdapter(thisActivity, blockedProfiles);
      blockedList.setAdapter(blockedAdapter);
	    
    	// A pull gesture goes to CallbackAdapter with code 5, not directly to loadBlockedProfiles.
    	refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 5));
	    
    	refreshLayout.setColorSchemeResources(R.color.dark_blue, R.color.dark_blue);
    	
    	loadBlockedProfiles();
  }
  
  public void loadBlockedProfiles() {
    	
    // The spinner goes on before the request and stays on until updateEmptyState clears it.
    refreshLayout.setRefreshing(true);
    
    blockedProfiles = new ArrayList();
      
    // The handler is set on apiClient.state before the call is issued, so it is already in place
    // whenever the response is handled.
    apiClient.state.blockedHandler = new ActivityHandler(this, 5);
    
    //authorized request for the blocked profiles
    Context applicationContext = getApplicationContext();
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url("https://backend.example/api/profile/blocked");
    // The token from AppHelper is sent as the whole Authorization header value; no scheme prefix
    // is added here.
    requestBuilder.header("Authorization", AppHelper.getInstance().getToken(applicationContext));
    Request request = requestBuilder.build();
    HttpClientHandle httpClient = apiClient.client;
    httpClient.newCall(request).enqueue(new MultiResponseCallback(apiClient, 1));
  }

  /**
   * Static, so it can be called with the activity from outside the instance. The null check covers
   * a call before onCreate has found refreshLayout. For example, zero profiles shows emptyView,
   * while three profiles hide it.
   */
  public static void updateEmptyState(BlockedActivity activity) {
    
    //refreshlayout
    if(activity.refreshLayout != null) {
      activity.refreshLayout.setRefreshing(false);
    }
    
    //empty state
    if(activity.blockedProfiles.size() == 0) {
      activity.emptyView.setVisibility(View.VISIBLE);
    }
    else {
      activity.emptyView.setVisibility(View.GONE);
    }
  }
}

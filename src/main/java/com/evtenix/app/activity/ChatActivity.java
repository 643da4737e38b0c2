/*
 * Chat screen between the signed-in profile and another profile passed in the intent extras. Live
 * messaging runs over a Socket.IO socket created in the constructor. onCreate connects it and,
 * when a stored profile with a userId exists, emits "authenticate" with the token and user id.
 * sendMessage emits "chat" events, and onDestroy disconnects and removes both listeners. Message
 * history is paged over HTTP by loadMessages, driven by PagingState, with the response handled
 * through MultiResponseCallback and a ScreenCallback set on the repository's shared state. A
 * reversed RecyclerView shows the messages, and a collapsible banner ad is requested when d1.b_2.x
 * returns false.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackAdapter;

import app.adapters.MessagesAdapter;

import app.model.ChatMessage;
import app.model.PagingState;
import model.UserProfile;

import app.fenrevo.listeners.ChatClickListener;
import app.fenrevo.listeners.ChatTask;
import app.fenrevo.listeners.PagingScrollListener;

import app.profile.MultiResponseCallback;
import app.profile.ProfileRepository;

import app.callbacks.ScreenCallback;

import http.HttpClientHandle;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import h2.f_2;

import app.media.AppHelper;

import app.ui.TextFormatter;

import io.socket.client.IO;
import io.socket.client.Socket;

import app.http.Backend;

import com.evtenix.app.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import k.j_2;


import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;

public class ChatActivity
  extends j_2 {
	
	public ChatActivity thisActivity;
	
	public SwipeRefreshLayout refreshLayout;
	public RecyclerView messageList;
	public MessagesAdapter messageAdapter;
	
	public ArrayList messages = new ArrayList();
	
	/**
	 * Holds loading, hasMore, skip and limit for history paging; loadMessages reads and updates
	 * all four.
	 */
	public PagingState paginator = new PagingState();
	
	public ProfileRepository apiClient = new ProfileRepository();
	
	public TextView nameView;
	public TextView infoView;
	public TextView statusView;
	public ImageView avatarView;
	
	public EditText messageInput;
	
	public UserProfile otherProfile;
	
	/**
	 * Stays empty until onCreate finds a stored profile with a non-null userId.
	 */
	public String currentProfileId = "";
	
	public String otherProfileId = "";
	
	/**
	 * Taken from the "fromProfile" extra, and left false when the intent has no extras.
	 */
	public boolean openedFromProfile = false;
	
	public FrameLayout adContainer;
	
	public static final int UNSET_VALUE = 0;
	
	/**
	 * Built in the constructor, before onCreate runs, so onCreate and onDestroy can use it
	 * directly.
	 */
	public Socket socket;
	public ChatTask authenticatedListener;
	public ChatTask chatListener;
	
	public ChatActivity() {
    	
  	super();
  	
  	//the socket for this session    	
    try {
    	  socket = IO.socket(Backend.url("https://chat.backend.example"));
  	}
  	catch(URISyntaxException e) {
  	}
  	
  	// Codes 0 and 1 distinguish the "authenticated" handler from the "chat" handler.
  	authenticatedListener = new ChatTask(this, 0);
  	chatListener = new ChatTask(this, 1);
  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);

		thisActivity = this;
		
	    refreshLayout = findViewById(R.id.refresh_layout);
      	
      	messageList = findViewById(R.id.message_list);
      	
      	//other profile which we get from the intent
      	Bundle b = getIntent().getExtras();
      	
        if(b != null){
        	// The extras are expected to carry a UserProfile under "profile"; its id becomes
        	// otherProfileId and is later used for paging and sending.
        	otherProfile = (UserProfile)b.get("profile");
        	
        	openedFromProfile = b.getBoolean("fromProfile");
        	
        	otherProfileId = otherProfile.id;
    	}
        
        //connect websocket
      	socket.connect();
   		
   		//get our own profile
    	AppHelper appHelper = AppHelper.getInstance();
    	UserProfile userProfile = appHelper.getProfile(getApplicationContext());
    	
    	// Authentication needs both a stored profile and its userId. Without them, no
    	// "authenticated" listener is registered and no authenticate event is sent.
    	if(userProfile != null && userProfile.userId != null) {    		
    		
    		currentProfileId = userProfile.id;
    		
    		//login to server's chat ws
    		JSONObject authData = new JSONObject();
    		try {
    			String token = AppHelper.getToken(getApplicationContext());
    			
    			authData.put("token", token);
    			authData.put("userId", userProfile.userId);
    		}
    		catch(JSONException e) {
    			e.printStackTrace();
    		}
    		
    		// The listener is registered before the emit, so a reply from the server always finds
    		// a handler attached.
    		socket.on("authenticated", authenticatedListener);
    		socket.emit("authenticate", authData);
    	}
    	
    	adContainer = findViewById(R.id.ad_view_container);
    	
    	ImageButton backButton = findViewById(R.id.button_back);
    	backButton.setOnClickListener(new ChatClickListener(this, 0));
    	
    	nameView = findViewById(R.id.text_name);
    	statusView = findViewById(R.id.text_status);
    	avatarView = findViewById(R.id.img_avatar);
    	
    	infoView = findViewById(R.id.text_info);
    	
    	messageInput = findViewById(R.id.textfield_message);
    	
    	Button sendButton = findViewById(R.id.button_send);
    	sendButton.setOnClickListener(new ChatClickListener(this, 1));
    	
    	
    	appHelper = AppHelper.getInstance();
    	userProfile = appHelper.getProfile(getApplicationContext());
    	
    	if(userProfile != null) {
    	
    		//recyclerview layout manager
		    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
    		
    		// Reverse layout places position 0 at the bottom of the list, with later positions
    		// above it.
    		linearLayoutManager.setReverseLayout(true);
    		
    		messageList.setHasFixedSize(true);
    		
    		messageList.setLayoutManager(linearLayoutManager);
    		
    		messageAdapter = new MessagesAdapter(thisActivity, messages, userProfile.id);
    		
    		messageList.setAdapter(messageAdapter);
    		
    		//scroll listener to track down whether we reached end of list
    		messageList.addOnScrollListener(new PagingScrollListener(this, 0));
    	}
    	
    	refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 6));
    	
    	refreshLayout.setColorSchemeResources(R.color.dark_blue, R.color.dark_blue);
    	
    	if(otherProfile != null) {
    		nameView.setText(otherProfile.getName());
    	   
    	  // formatLastSeen is evaluated twice, once for the text and once for the check that
    	  // follows. When it returns "Online", the text is replaced by a bullet-prefixed label in
    	  // green.
    	  statusView.setText(TextFormatter.getInstance().formatLastSeen(otherProfile.lastSeen));
    	  
    	  //green online status
	      if(TextFormatter.getInstance().formatLastSeen(otherProfile.lastSeen).equals("Online")) {
	      	statusView.setText("\u2022 Online");
	      	statusView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
	      }
    	  
    	  // The avatar is loaded through getLargeInstance, unlike the getInstance used for the
    	  // profile and token.
    	  appHelper = AppHelper.getLargeInstance();
    	  appHelper.loadImage(getApplicationContext(), otherProfile.getAvatarUrl(), avatarView);
    		
    	  avatarView.setOnClickListener(new ChatClickListener(this, 2));
    	}
    	
    	//load initial messages
    	loadMessages(true);
    	
    	// The whole banner block runs only when d1.b_2.x(thisActivity) returns false.
    	if(!d1.b_2.x(thisActivity)) {
    	
        	h2.h_2 adView = new f_2(this);
        	adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        	
        	//just find the phone size
    		Display display = getWindowManager().getDefaultDisplay();
    		DisplayMetrics outMetrics = new DisplayMetrics();
    		
    		display.getMetrics(outMetrics);
            
    		float density = outMetrics.density;

    		float adWidthPixels = adContainer.getWidth();
    		
    		// If the ad hasn't been laid out, default to the full screen width
    		if(adWidthPixels == 0) {
    			adWidthPixels = outMetrics.widthPixels;
    		}
    		
    		// Converts pixels to density-independent units. For example, 1080 px at density 2.75
    		// gives 392.7, which the int cast truncates to 392.
    		int adWidth = (int) (adWidthPixels / density);
            	
            	adView.setAdSize(h2.e_2.a(this, adWidth));
            	
            	//create google admob ad and request collapsible ad
    		Bundle extras = new Bundle();
    		extras.putString("collapsible", "top");
    		// A new random id on each onCreate, sent together with the "collapsible" value "top".
    		extras.putString("collapsible_request_id", UUID.randomUUID().toString());
    			
    		// Clearing the container first leaves the new banner as its only child.
    		adContainer.removeAllViews();
    		adContainer.addView(adView);
    			
    		S.c bundler = new S.c(16);
    		
    		bundler.l(extras);
    		
    		h2.d adRequest = new h2.d(bundler);
    			
    		adView.a(adRequest);
    	}
  }
  
  @Override
  public void onDestroy() {
  	super.onDestroy();
  	
  	//disconnect websocket
  	socket.disconnect();
  	
  	// off must receive the same listener objects that were passed to on, which is why they are
  	// held in fields.
  	socket.off("authenticated", authenticatedListener);
  	
  	socket.off("chat", chatListener);
  }
  
  /**
   * For index i, the neighbour before is the element at i - 1 and the one after is at i + 1, each
   * null at the ends of the list. With three messages, index 0 has no element before it and index
   * 2 has none after.
   */
  public static void linkMessages(ChatActivity activity) {
  
    for(int i = 0; i < activity.messages.size(); i++) {
    	ChatMessage previous = null;
    	ChatMessage next = null;
    	
    	if((i - 1) >= 0) {
    		previous = (ChatMessage)activity.messages.get(i - 1);
    	}
    	
    	if((i + 1) <= (activity.messages.size() - 1)) {
    		next = (ChatMessage)activity.messages.get(i + 1);
    	}
    	
      ((ChatMessage)activity.messages.get(i)).previous = next;
    }
  }
  
  /**
   * Sends over the socket only and adds nothing to messages locally. It returns silently when no
   * profile is stored.
   */
  public void sendMessage(String content) {
     
    //get our own profile
    AppHelper appHelper = AppHelper.getInstance();
    UserProfile userProfile = appHelper.getProfile(getApplicationContext());
    
    if(userProfile == null) {
    	return; //TODO: error msg
    }
    
    JSONObject messageData = new JSONObject();
    
    try {
    	messageData.put("fromProfileId", userProfile.id);
    	messageData.put("toProfileId", otherProfile.id);
    	messageData.put("message", content);
    	// Client clock in epoch milliseconds.
    	messageData.put("createdAt", new Date().getTime());
    }
   	catch(JSONException e) {
    		e.printStackTrace();
   	}
    	
    socket.emit("chat", messageData);
  }
  
  /**
   * reset=true restarts paging with a new messages list; reset=false advances paginator to the
   * next page. The method returns early while a load is in flight or once hasMore is false, so
   * repeated scroll triggers cannot overlap.
   */
  public void loadMessages(boolean reset) {
  
    if(paginator.loading) return;
      
    if(reset) {
    	paginator.reset();
      messages = new ArrayList();
    }
    else {
    	paginator.advance();
    }
    
    if(!paginator.hasMore) return;
    
    // loading is set before the request. If otherProfile is null it is cleared straight away, so
    // later calls are not blocked forever.
    paginator.loading = true;
    refreshLayout.setRefreshing(true);  

    // The callback (code 6) is installed on the shared state before the request goes out.
    apiClient.state.chatCallback = new ScreenCallback(this, 6);
    
    //otherprofileid, current skip, limit
    if(otherProfile == null) {
      paginator.loading = false;
      refreshLayout.setRefreshing(false);
      return;
    }
    Context applicationContext = getApplicationContext();
    Request.Builder requestBuilder = new Request.Builder();
    // skip and limit come straight from paginator, as set by the reset or advance above.
    requestBuilder.url("https://backend.example/api/chat?profileId=" + otherProfile.id + "&skip=" + paginator.skip + "&limit=" + paginator.limit);
    requestBuilder.header("Authorization", AppHelper.getInstance().getToken(applicationContext));
    Request request = requestBuilder.build();
    HttpClientHandle httpClient = apiClient.client;
    httpClient.newCall(request).enqueue(new MultiResponseCallback(apiClient, 7));
  }
}

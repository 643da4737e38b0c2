/*
 * Hosts the four-tab pager and turns completed in-app purchases into absolute expiry times that
 * are handed to a ProfileRepository. onCreate starts the messaging token request first, then reads
 * the launch extras and builds the repository and both search states. It then wires each tab
 * layout to a TabClickListener by index, attaches the pager adapter and page listener, and starts
 * the profile fetch. handlePurchase relies on subscriptionManager, so it must not run before
 * onCreate. onResume reads a shared-preferences flag and clears it, so the recently-active list
 * refreshes once each time the flag is set.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.HomeBackCallback;
import app.fenrevo.listeners.HomeCallbacks;
import listeners.HomePagerAdapter;
import app.fenrevo.listeners.PageIndicatorListener;
import app.fenrevo.listeners.PurchaseCallback;
import app.fenrevo.listeners.PurchaseVerifyCallback;
import app.fenrevo.listeners.TabClickListener;

import app.feed.ChatUsersFragment;
import app.feed.HomeFragment;
import app.feed.MyItemsFragment;
import app.feed.RecentlyActiveFragment;

import app.media.AppHelper;

import app.dispatch.CallbackDispatcher;
import app.dispatch.TaskRunner;

import app.profile.ProfileRepository;

import app.model.SearchState;

import callbacks.SetupListener;

import premium.PremiumUtils;

import U3.g_2;

import c1.b_2;

import n3.h_2;

import k.j_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.evtenix.app.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

/**
 * Main screen that hosts the tab pager with its four bottom tabs. It also
 * applies purchases (features and subscriptions) and requests the messaging
 * token.
 */
public class HomeActivity extends j_2 {

    public static final int HOME_DEFAULT_STATE = 0;

    /**
     * Holds the FROM extra of the launching intent; it stays empty when the intent has no extras
     * or no FROM key.
     */
    public String sourceTag = "";
    public ProfileRepository subscriptionManager;
    public final ChatUsersFragment chatUsersFragment = new ChatUsersFragment();
    public final RecentlyActiveFragment recentlyActiveFragment = new RecentlyActiveFragment();
    public final HomeFragment homeFragment = new HomeFragment();
    public final MyItemsFragment myItemsFragment = new MyItemsFragment();
    /**
     * Set to this in onCreate and read in onResume, which the activity lifecycle always runs after
     * onCreate.
     */
    public HomeActivity homeContext;
    public SearchState recentlyActiveSearch;
    public SearchState homeSearch;
    public FrameLayout bannerContainer;
    public boolean isLoaded = false;
    public ImageView lastTabDot;
    public ImageView firstTabDot;
    public b_2 initFlow;
    public final HomeCallbacks updateListener = new HomeCallbacks(this, 0);
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ViewPager pager;
	
	    /**
	     * Static, and reads the icon fields that onCreate assigns, so calling it before onCreate
	     * has found the views would throw a NullPointerException.
	     */
	    public static void applyIcons(HomeActivity activity) {
	        activity.iconOne.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.message_off));
	        activity.iconTwo.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.settings_off));
	        activity.iconThree.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.profile_off));
	        activity.iconFour.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.heart_off));
	    }

    /** Extends the feature or subscription expiry for any purchase that is not pending. */
    public final void handlePurchase(Purchase purchase) {
        // optInt falls back to 1 when the purchase JSON has no purchaseState key, so a missing key
        // is handled like any state other than 4.
        if (purchase.c.optInt("purchaseState", 1) != 4) {
                // Only the first product id of the purchase chooses the branch; an id outside both
                // groups matches neither branch, and nothing happens.
                if (purchase.a().get(0).equals("com.evtenix.feature1day") ||
                        purchase.a().get(0).equals("com.evtenix.feature5days") ||
                        purchase.a().get(0).equals("com.evtenix.feature10days")
                ) {
                    String productSKU = purchase.a().get(0);
                    String orderId = purchase.b();

                    double miliseconds = 0;
                    Date date = new Date();

                    miliseconds = date.getTime() + 24 * 3600000;

                    // Each case gives an absolute epoch time in milliseconds, since 24 * 3600000
                    // ms is one day: feature5days at now = 1,000,000,000,000 gives
                    // 1,000,432,000,000. The int product for 10 days is 864,000,000, which stays
                    // below Integer.MAX_VALUE.
                    switch (productSKU) {
                        case "com.evtenix.feature1day":
                            miliseconds = date.getTime() + 24 * 3600000;
                            break;
                        case "com.evtenix.feature5days":
                            miliseconds = date.getTime() + 24 * 3600000 * 5;
                            break;
                        case "com.evtenix.feature10days":
                            miliseconds = date.getTime() + 24 * 3600000 * 10;
                            break;
                    }


                    final double finalSeconds = miliseconds;
                    // The callback goes on the repository's shared state before featureProfile
                    // starts the request that uses it, and it carries the same expiry and the
                    // order id.
                    subscriptionManager.state.purchaseCallback = new PurchaseCallback(this, finalSeconds, orderId, 1);
                    subscriptionManager.featureProfile(getApplicationContext(), finalSeconds);

                } else if (purchase.a().get(0).equals("com.evtenix.monthly") ||
                        purchase.a().get(0).equals("com.evtenix.6_month") ||
                        purchase.a().get(0).equals("com.evtenix.annually")) {

                    String productSKU = purchase.a().get(0);
                    // When the purchase JSON lacks the acknowledged key, it counts as already
                    // acknowledged.
                    boolean acknowledged = purchase.c.optBoolean("acknowledged", true);

                    // A user who is already premium gets no new expiry from this purchase, so a
                    // subscription is never stacked on a running one.
                    if (!PremiumUtils.isPremium(getApplicationContext())) {

                        double seconds = 0;
                        Date date = new Date();

                        seconds = date.getTime() + 1000L * 2592000;

                        // The durations are 30, 180 and 360 days in seconds, and 1000L makes the
                        // product a long in milliseconds: monthly at now = 1,000,000,000,000 gives
                        // 1,002,592,000,000.
                        switch (productSKU) {
                            case "com.evtenix.monthly":
                                seconds = date.getTime() + 1000L * 2592000;
                                break;
                            case "com.evtenix.6_month":
                                seconds = date.getTime() + 1000L * 15552000;
                                break;
                            case "com.evtenix.annually":
                                seconds = date.getTime() + 1000L * 31104000;
                                break;
                        }

                        final double finalSeconds = seconds;
                        boolean finalAcknowledged = acknowledged;
                        // As in the feature branch, the listener is stored before
                        // updateSubscription runs, and it keeps the Purchase and the acknowledged
                        // flag for the completion step.
                        subscriptionManager.state.toggleListener = new PurchaseVerifyCallback(this, finalSeconds, finalAcknowledged, purchase);
                        subscriptionManager.updateSubscription(getApplicationContext(), finalSeconds, purchase);
                    }

                }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_activity);
        Log.d("main", "on create main");

        // The catch swallows every exception from the token request, so a failure there never
        // stops the rest of onCreate from building the screen.
        try {
            Log.d("checkAndSendToken", "checkAndSendToken");

            l1.f_2 messagingStore = FirebaseMessaging.k;
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(g_2.c());
            }
            h_2 tokenSource = new h_2();
            // The TaskRunner is posted to the messaging instance's executor with tokenSource, and
            // HomeCallbacks with code 3 is attached to tokenSource so that this activity handles
            // the outcome.
            messaging.f.execute(new TaskRunner(messaging, 29, tokenSource));
            tokenSource.a.b(new HomeCallbacks(this, 3));
        } catch (Exception ignored) {

        }
		
		    	homeContext = this;
	    	Bundle extras = getIntent().getExtras();
		     
	    	if (extras != null) {
	    		sourceTag = extras.getString("FROM", "");
	    	}
    	
	    	subscriptionManager = new ProfileRepository();
	    	// The two SearchState instances are kept apart by their constructor codes, 2 for the
	    	// recently-active list and 1 for home.
	    	recentlyActiveSearch = new SearchState(2);
			homeSearch = new SearchState(1);


        bannerContainer = findViewById(R.id.bannerContainer);



        RelativeLayout picturesLayout = findViewById(R.id.picturesLayout);
        // Tab indices 0 to 3 map in order to the pictures, messages, fav and store layouts, and
        // TabClickListener tells the tabs apart only by this index.
        picturesLayout.setOnClickListener(new TabClickListener(HomeActivity.this, 0));

        RelativeLayout messagesLayout = findViewById(R.id.messagesLayout);
        messagesLayout.setOnClickListener(new TabClickListener(HomeActivity.this, 1));

        RelativeLayout favLayout = findViewById(R.id.favLayout);
        favLayout.setOnClickListener(new TabClickListener(HomeActivity.this, 2));

        RelativeLayout storeLayout = findViewById(R.id.storeLayout);
        storeLayout.setOnClickListener(new TabClickListener(HomeActivity.this, 3));

        firstTabDot = findViewById(R.id.storeImageOne);
        lastTabDot = findViewById(R.id.storeImageTwo);
        iconOne = findViewById(R.id.picturesIcon);
        iconTwo = findViewById(R.id.messagesIcon);
        iconThree = findViewById(R.id.favIcon);
        iconFour = findViewById(R.id.storeIcon);

        pager = findViewById(R.id.pager);
        // An offscreen limit of 4 is at least the page count, so the pager keeps all four
        // fragments alive and each one keeps its state while the user switches tabs.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new HomePagerAdapter(this, w()));

        pager.b(new PageIndicatorListener(this, 0));

        // The session listener is set before fetchMyProfile, so it is already in place when the
        // fetch reports back.
        subscriptionManager.state.sessionListener = new HomeCallbacks(this, 4);
        subscriptionManager.fetchMyProfile(getApplicationContext());
		
    		pager.v(1);

        CallbackDispatcher callback = new CallbackDispatcher(3);
	        AppHelper appHelper = new AppHelper(24);
	        initFlow = new b_2(appHelper, //
                                            this, //
                                            callback);

        initFlow.g(new SetupListener(this, 7));

        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the request; 1 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
            }
        }

        m().a(this, new HomeBackCallback(this));


    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is cleared before the refresh, so one set flag causes exactly one refresh even
        // if onResume runs again soon after.
        if (homeContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getBoolean("refresh_story", false)) {
            homeContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putBoolean("refresh_story", false).apply();
            if (recentlyActiveFragment != null) {
                recentlyActiveFragment.refresh();
            }
        }
    }

}

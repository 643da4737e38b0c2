/*
 * Screen for buying a featured placement as a Google Play in-app purchase. onCreate binds the
 * back, star and three purchase buttons to ButtonClickListener codes. When the stored profile is
 * already featured, it hides the offer rows and shows the featured-until date. It starts
 * SubscriptionActivity when asked by an extra, and finally calls connectBilling. connectBilling
 * builds billingClient with BillingCallbacks as the purchase listener and calls its g with an
 * ActivityHandler (code 6). launchPurchaseFlow either reconnects when pendingRetry is set, or
 * builds parameters for one product and launches the flow on this activity.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.BillingCallbacks;
import app.fenrevo.listeners.ButtonClickListener;

import app.profile.ProfileRepository;

import app.handlers.ActivityHandler;

import model.UserProfile;

import T2.y0_2;

import V4.d0_2;
import V4.v0_2;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c1.b_2;
import c1.i_2;

import app.media.AppHelper;

import com.evtenix.app.R;

import java.util.ArrayList;
import java.util.Date;

import k.j_2;

import n2.C0_2;

public class GetFeaturedActivity
    extends j_2 {

	public GetFeaturedActivity thisActivity;

	public ProfileRepository apiClient = new ProfileRepository();

    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public LinearLayout layoutThree;
    public LinearLayout layoutFour;

    public RelativeLayout featuredLayout;
    public TextView featuredUntilView;

    public TextView titleOne;
    public TextView titleTwo;
    public TextView titleThree;

    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;

    public static final int UNSET_VALUE = 0;

    // Google Play in-app purchases
	public b_2 billingClient;
	public final BillingCallbacks purchaseListener = new BillingCallbacks(this);
	public app.billing.Product productOne;
	public app.billing.Product productTwo;
	public app.billing.Product productThree;

	public boolean pendingRetry = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_featured);

        thisActivity = this;
    	
      	Button backButton = findViewById(R.id.button_back);
      	// Codes 0 and 1 cover the back and star buttons; codes 2 to 4 go to buttonOne through
      	// buttonThree further down.
      	backButton.setOnClickListener(new ButtonClickListener(this, 0));
      	
      	layoutOne  = findViewById(R.id.layout_one);
      	
      	Button starOneButton = findViewById(R.id.button_star_one);
      	starOneButton.setOnClickListener(new ButtonClickListener(this, 1));
      	
      	layoutTwo = findViewById(R.id.layout_two);
      	
      	titleOne = findViewById(R.id.text_title_one);
      	
      	buttonOne = findViewById(R.id.button_one);
      	
      	layoutThree = findViewById(R.id.layout_three);
      	
      	titleTwo = findViewById(R.id.text_title_two);
      	
      	buttonTwo = findViewById(R.id.button_two);
      	
      	layoutFour = findViewById(R.id.layout_four);
      	
      	titleThree = findViewById(R.id.text_title_three);
      	
      	buttonThree = findViewById(R.id.button_three);	
        
      	featuredLayout = findViewById(R.id.layout_featured);
      	// Hidden by default and shown only when the stored profile is featured.
      	featuredLayout.setVisibility(View.GONE);
      	
      	featuredUntilView = findViewById(R.id.text_featured_until);

      	buttonOne.setOnClickListener(new ButtonClickListener(this, 2));
      	buttonTwo.setOnClickListener(new ButtonClickListener(this, 3));
      	buttonThree.setOnClickListener(new ButtonClickListener(this, 4));
        
        //whether the current user is featured already
    	AppHelper appHelper = AppHelper.getInstance();
    	UserProfile userProfile = appHelper.getProfile(getApplicationContext());
        
        if(userProfile != null) {
        
        	appHelper = AppHelper.getInstance();
    		userProfile = appHelper.getProfile(getApplicationContext());
    		
    		// featuredUntil is cast to long and read by Date as epoch milliseconds. The label then
    		// shows the device's locale date followed by its locale time.
    		if(userProfile != null && userProfile.featured == true) {
        		
        		//show our featuredUntil date
        		layoutOne.setVisibility(View.GONE);
              	layoutTwo.setVisibility(View.GONE);
              	layoutThree.setVisibility(View.GONE);
              	layoutFour.setVisibility(View.GONE);
              	
              	featuredLayout.setVisibility(View.VISIBLE);
              	
        		featuredUntilView.setText("You are featured until:\n" 
        		+ DateFormat.getDateFormat(getApplicationContext()).format(new Date((long)userProfile.featuredUntil)) + " " 
        		+ DateFormat.getTimeFormat(getApplicationContext()).format(new Date((long)userProfile.featuredUntil)));
       		}
        }
        
        Bundle extras = getIntent().getExtras();
        
        // When the "SubscriptionActivity" extra is true, SubscriptionActivity is started straight
        // away, while this activity still finishes its setup and connects billing.
        if(extras != null && extras.getBoolean("SubscriptionActivity")) {
          	startActivity(new Intent(getApplicationContext(), SubscriptionActivity.class));
        }

        connectBilling();
    }


    /**
     * Each call replaces billingClient with a new instance built from an AppHelper, this activity
     * and purchaseListener, then starts it with a fresh ActivityHandler.
     */
    public void connectBilling() {
        
    	AppHelper builder = new AppHelper(24);
    	
    	if (this.purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        billingClient = (this.purchaseListener != null)
        ? new b_2(builder, this, purchaseListener)
        : new b_2(builder, this);
        
        //connect to the billing service
        billingClient.g(new ActivityHandler(this, 6));
    }
    
    /**
     * If pendingRetry is set, the flag is cleared and billing reconnects, but no purchase is
     * launched on that call; the user has to tap again.
     */
    public void launchPurchaseFlow(i_2 product) {
         
        if (pendingRetry) {
            pendingRetry = false;
            connectBilling();
        } 
        else {
        	
        	// Per-product parameters: v holds the product, and w holds the offer token from
        	// product.a().b when both of those are non-null.
        	v0_2 productParams = new v0_2(12, false);
        	productParams.v = product;
        	if (product.a() != null) {
                	String token = product.a().b;
                	
                	if (token != null) {
                    	productParams.w = token;
                	}
            	}
            	i_2 productDetails = (i_2) productParams.v;
            	// A missing product, or a non-null product.h with no offer token, throws a
            	// NullPointerException before any flow starts.
            	if (productDetails == null) {
            		throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            	}
            	if (productDetails.h != null && (String) productParams.w == null) {
            		throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            	}
            	c1.d params = new c1.d(productParams);

        	//single-element list of the product params
        	Object[] paramsArray = {params};
        	d1.b_2.j(1, paramsArray);
        	S3.g_2 productDetailsParamsList = S3.d.m(1, paramsArray);
        	
            d0_2 flowParamsBuilder = new d0_2(7, false);
            y0_2 updateParamsBuilder = new y0_2(6);
            updateParamsBuilder.v = true;
            flowParamsBuilder.w = updateParamsBuilder;
            // The list from S3.d.m is copied into a new ArrayList before it is stored on the
            // builder.
            flowParamsBuilder.v = new ArrayList<>(productDetailsParamsList);
            C0_2 flowParams = flowParamsBuilder.c();

            // Uses thisActivity, the instance set in onCreate, as the host for the flow.
            billingClient.d(thisActivity, flowParams);
        }
    }
}

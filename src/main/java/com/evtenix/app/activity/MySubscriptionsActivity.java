/*
 * Inflates the subscriptions layout and gives the back and subscribe buttons
 * SubscriptionsClickListener instances with codes 0 and 1. The code is all that tells the two
 * listeners apart, so both actions are decided inside that listener.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.SubscriptionsClickListener;

import android.os.Bundle;
import android.widget.Button;

import com.evtenix.app.R;

import k.j_2;

/**
 * Subscription screen with a back button and a subscribe button.
 */
public class MySubscriptionsActivity extends j_2 {

    public static final int SUBSCRIPTIONS_DEFAULT_STATE = 0;

	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscriptions_activity);

	          Button bkButton = findViewById(R.id.btnBack);
	        bkButton.setOnClickListener(new SubscriptionsClickListener(this, 0));


	          Button btn_subscribe = findViewById(R.id.btn_subscribe);
	        btn_subscribe.setOnClickListener(new SubscriptionsClickListener(this, 1));
    }
	

  
}

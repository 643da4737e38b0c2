/*
 * Shows the loading layout, then after 3000 ms runs a UiTask with code 7 through a Handler on the
 * current thread's looper.
 */
package com.evtenix.app.activity;

import app.dispatch.UiTask;

import android.os.Bundle;
import android.os.Handler;

import com.evtenix.app.R;

import k.j_2;

/**
 * Loading screen that runs its follow-up task after a three-second delay.
 */
public class LoadingActivity extends j_2 {
    public static final int LOADING_DEFAULT_STATE = 0;

	
		
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_activity);

        new Handler().postDelayed(new UiTask(this, 7), 3000);

    }

  
}

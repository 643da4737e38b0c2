/*
 * Shows the check layout, installs a CallbackAdapter (code 7) as the repository's session
 * listener, and then asks ProfileRepository to fetch the current user's profile. The listener is
 * set first so it is already in place when the fetch reports back.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackAdapter;

import app.profile.ProfileRepository;

import android.os.Bundle;

import com.evtenix.app.R;

import k.j_2;

public class CheckActivity
  extends j_2 {

	public static final int UNSET_VALUE = 0;

	public ProfileRepository apiClient = new ProfileRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
      
       super.onCreate(savedInstanceState);

    	setContentView(R.layout.activity_check);

    	apiClient.state.sessionListener = new CallbackAdapter(this, 7);
    	apiClient.fetchMyProfile(getApplicationContext());
    }
}

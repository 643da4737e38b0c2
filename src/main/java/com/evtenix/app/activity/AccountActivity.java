/*
 * Account screen. It wires a back button and three option rows to AccountClickListener instances,
 * told apart by codes 0 to 3, and shows whether the stored profile's social account is public. The
 * On/Off indicator is set once in onCreate from the profile that AppHelper has stored.
 * setSocialVisibility updates the socialPublic flag, saves the profile and shows a toast. It does
 * not redraw the indicator itself; showOnState and showOffState are public for that.
 */
package com.evtenix.app.activity;

import androidx.core.content.ContextCompat;

import model.UserProfile;

import app.fenrevo.listeners.AccountClickListener;
import app.media.AppHelper;
import app.profile.ProfileRepository;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtenix.app.R;

import k.j_2;

public class AccountActivity
  extends j_2 {
	
	public AccountActivity thisActivity;

	public ProfileRepository apiClient = new ProfileRepository();
	
	public TextView statusText;
	public ImageView statusIcon;
	
	public static final int UNSET_VALUE = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);

		thisActivity = this;
		
		Button backButton = findViewById(R.id.button_back);
	    	
	    // The integer tells AccountClickListener which view it serves: 0 is the back button, and 1
	    // to 3 are the calibrate, swipes and social rows.
	    backButton.setOnClickListener(new AccountClickListener(this, 0));
	    
	    statusText = findViewById(R.id.text_status);
	    statusIcon = findViewById(R.id.img_status);	   
		
		LinearLayout calibrateButton = findViewById(R.id.button_calibrate);
		calibrateButton.setOnClickListener(new AccountClickListener(this, 1));
		
		LinearLayout swipesButton = findViewById(R.id.button_swipes);
		swipesButton.setOnClickListener(new AccountClickListener(this, 2));
		
		LinearLayout socialButton = findViewById(R.id.button_social);
		socialButton.setOnClickListener(new AccountClickListener(this, 3));
		
		AppHelper appHelper = AppHelper.getInstance();
		UserProfile userProfile = appHelper.getProfile(getApplicationContext());
		
		// With no stored profile neither state is applied, so the status views keep whatever the
		// layout defines.
		if(userProfile != null) {
			
			if(userProfile.socialPublic) {
				showOnState();
			}
			else {
				showOffState();
			}
    }
	}
	
	/**
	 * Both states use the same dark blue text colour; only the label and the status drawable
	 * differ.
	 */
	public void showOffState() {
	  
	  statusText.setText("Off");
		statusText.setTextColor(getResources().getColor(R.color.dark_blue));
		
		Drawable statusObject = ContextCompat.getDrawable(getApplicationContext(), R.drawable.status_off);
		statusIcon.setImageDrawable(statusObject);
	}
	
	public void showOnState() {

    statusText.setText("On");
    statusText.setTextColor(getResources().getColor(R.color.dark_blue));             
		
		Drawable statusObject = ContextCompat.getDrawable(getApplicationContext(), R.drawable.status_on);
		statusIcon.setImageDrawable(statusObject);
	}
	
	/**
	 * Reads the stored profile, sets socialPublic, and writes the profile back with saveProfile.
	 * The toast text follows isPublic, not the outcome of the save.
	 */
	public void setSocialVisibility(boolean isPublic) {
		
		AppHelper appHelper = AppHelper.getInstance();
		UserProfile userProfile = appHelper.getProfile(getApplicationContext());
		
		if(userProfile != null) {
			userProfile.socialPublic = isPublic;
		}
		
		appHelper = AppHelper.getInstance();
		appHelper.saveProfile(userProfile, getApplicationContext());
		
		if(isPublic) {
			Toast.makeText(getApplicationContext(), "Public social account", Toast.LENGTH_LONG).show();
		}
		else {
			Toast.makeText(getApplicationContext(), "Private social account", Toast.LENGTH_LONG).show();
		}
	}
}

/*
 * Application subclass that records the time of the first launch in the "AppPrefs" preferences,
 * creates one AdManager, and tracks the most recently started activity through the activity
 * lifecycle callbacks it registers for itself. It also passes itself to C_2.C.z.a. Of the methods
 * it implements from d, only d(r_2) has a body: it reads the stored install time and asks the
 * AdManager to show an interstitial over currentActivity once more than a day has passed.
 * currentActivity is written by onActivityStarted and read by d, so the shared field links the two
 * paths.
 */
package com.evtenix.app;

import app.dispatch.CallbackDispatcher;

import common.AdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Date;

import m0.C_2;
import m0.d;
import m0.r_2;

public class Global
 	extends Application
  	implements Application.ActivityLifecycleCallbacks, d {
	
	/**
	 * Created once in onCreate. Its isBusy flag decides whether activity tracking happens, and d
	 * calls its showInterstitial.
	 */
	public AdManager adManager;
	/**
	 * Last activity started while adManager was not busy. It is null until the first activity
	 * starts, and it serves as the host for the interstitial.
	 */
	public Activity currentActivity;
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		registerActivityLifecycleCallbacks(this);
		
		//observe app lifecycle event
		C_2.C.z.a(this);
		
		//initialize ads
		adManager = new AdManager(this);
		
		SharedPreferences sp_pref = getSharedPreferences("AppPrefs", MODE_PRIVATE);
		
		// The value is written only when the key is absent, so it keeps the time of the very first
		// launch and later launches leave it untouched.
		if(!sp_pref.contains("install_time")) {
			sp_pref.edit().putLong("install_time", new Date().getTime()).apply();
		}
	}
	
	
	@Override
    public void b(r_2 source) {
		
	}
	
	@Override
	public void c(r_2 source) {

	}
	
	@Override
	public void d(r_2 source) {
		/*
		Ads are only shown once 24hrs have passed since the app was installed.
		*/
		SharedPreferences sp_pref = getSharedPreferences("AppPrefs", MODE_PRIVATE);
		// A missing key gives 0, which makes now - installedAt far larger than one day.
		long installedAt = sp_pref.getLong("install_time", 0); //millis
		long now = new Date().getTime();
		// 1000 * 60 * 60 * 24 = 86,400,000 ms. This fits in an int (limit about 2.1 billion), so
		// the product does not overflow before it is widened to long.
		long oneDay = 1000 * 60 * 60 * 24;
		
		// The comparison is strict. With the install at t ms, an event at exactly t + 86,400,000
		// shows no ad, while one at t + 86,400,001 does.
		if(now - installedAt > oneDay) {
			adManager.showInterstitial(currentActivity,  new CallbackDispatcher(1));		
		}
		
	}
	
	@Override
	public void e(r_2 source) {
		  
	}
	
	@Override
	public void f(r_2 source) {
		  
	}
	
	@Override
	public void g(r_2 source) {
		  
	}	 	
	
	
	//lifecycle callbacks
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		
	}
	
	/*
	While the ad manager is busy, started activities are not tracked.
	*/
	@Override
	public void onActivityStarted(Activity activity) {
		// While isBusy is true the old value is kept, so an activity started during that time
		// never becomes the target of showInterstitial.
		if(adManager.isBusy == false) {
			currentActivity = activity;
		}
	}
	
	@Override
	public void onActivityResumed(Activity activity) {
		
	}
	
	@Override
	public void onActivityPaused(Activity activity) {
		
	}
	
	@Override
	public void onActivityStopped(Activity activity) {
		
	}
	
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		
	}
	
	@Override
	public void onActivityDestroyed(Activity activity) {
		
	}
	
}

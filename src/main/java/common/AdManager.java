/*
 * Tracks an interstitial with three flags: isLoading and isLoaded guard load, and isBusy stops a
 * second showing from starting. load marks an ad ready at once. A showing clears isLoaded, runs
 * the caller's callback, then loads again, so the next request finds an ad ready.
 */
package common;

import android.app.Activity;
import android.content.Context;

import app.dispatch.CallbackDispatcher;

/**
 * Keeps one interstitial ready and shows it when asked. The ads SDK is a stand-in here: an ad
 * loads at once, and showing it is dismissed at once, so the caller's callback runs straight away.
 */
public class AdManager {
    public final Context context;
    // True while an interstitial is on screen; Global does not track activities started meanwhile.
    public boolean isBusy;
    public boolean isLoading;
    public boolean isLoaded;

    public AdManager(Context context) {
        this.context = context;
    }

    public void load(Context context) {
        // A load that is already running or already finished is not repeated.
        if (isLoading || isLoaded) {
            return;
        }
        isLoading = true;
        isLoaded = true;
        isLoading = false;
    }

    /** Loading screen: shows the interstitial, then onDone runs. */
    public void show(Activity activity, Runnable onDone) {
        showInterstitial(activity, onDone);
    }

    public void showInterstitial(Activity activity, CallbackDispatcher onDone) {
        // The dispatcher's f method becomes the Runnable that runs when the ad is done.
        showInterstitial(activity, onDone::f);
    }

    public void showInterstitial(Activity activity, Runnable onDone) {
        // While busy, onDone is not run at all, so a caller waiting on it gets no call.
        if (isBusy) {
            return;
        }
        // With no ad ready or no activity, the caller is not held up: a load starts and onDone
        // runs at once.
        if (!isLoaded || activity == null) {
            load(context);
            onDone.run();
            return;
        }
        isBusy = true;
        // Clearing isLoaded before the showing lets the load at the end go ahead.
        isLoaded = false;
        // shown and dismissed: the stand-in has no ad to draw
        isBusy = false;
        onDone.run();
        // The reload uses the activity passed in here, not the stored context.
        load(activity);
    }
}

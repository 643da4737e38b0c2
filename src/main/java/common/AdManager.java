package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.CallbackDispatcher;

import java.util.Date;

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
        if (isLoading || isLoaded) {
            return;
        }
        isLoading = true;
        isLoaded = true;
        isLoading = false;
    }

    /**
     * Loading screen: the same 24-hour rule as Global applies, then onDone runs.
     */
    public void show(Activity activity, Runnable onDone) {
        SharedPreferences prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        if (new Date().getTime() - prefs.getLong("install_time", 0) > 1000L * 60 * 60 * 24) {
            showInterstitial(activity, onDone);
        } else {
            onDone.run();
        }
    }

    public void showInterstitial(Activity activity, CallbackDispatcher onDone) {
        showInterstitial(activity, (Runnable) onDone::f);
    }

    public void showInterstitial(Activity activity, Runnable onDone) {
        if (isBusy) {
            return;
        }
        if (!isLoaded || activity == null) {
            load(context);
            onDone.run();
            return;
        }
        isBusy = true;
        isLoaded = false;
        // shown and dismissed: the stand-in has no ad to draw
        isBusy = false;
        onDone.run();
        load(activity);
    }
}

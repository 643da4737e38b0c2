/*
 * Checks when interstitials show and how the app gets from its first screen to home, under
 * Robolectric. Before each test the application's adManager is replaced by a subclass that records
 * every activity passed to showInterstitial and then runs the normal show. Tests then count and
 * compare those activities through shownOn. The first test moves the stored install time back
 * between two starts of the main screen. The second follows the main screen to the loading screen
 * and on to home.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.LoadingActivity;
import com.evtenix.app.activity.MainActivity;

import app.media.AppHelper;
import common.AdManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Interstitials wait 24 hours after install; the start path runs consent, ad init and the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Global global;
    /** The activities an interstitial was shown on. */
    private final List<Activity> shownOn = new ArrayList<>();

    @Before
    public void recordInterstitials() {
        global = (Global) RuntimeEnvironment.getApplication();
        // This is set in @Before, before any activity is built, so the recording manager is in
        // place when the screens start.
        global.adManager = new AdManager(global) {
            @Override
            public void showInterstitial(Activity activity, Runnable onDone) {
                shownOn.add(activity);
                super.showInterstitial(activity, onDone);
            }
        };
    }

    @Test
    public void interstitialOnlyOnAppStartMoreThanADayAfterInstall() {
        SharedPreferences prefs = global.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        long installedAt = prefs.getLong("install_time", 0);
        // A value within 60 s of now shows that install_time was written during this run, not left
        // at the 0 default. So less than a day has passed and the first start must show nothing.
        assertTrue(Math.abs(System.currentTimeMillis() - installedAt) < 60000);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, shownOn.size());

        main.pause().stop();
        // Moving the install 25 hours back puts it more than a day ago. commit writes at once, so
        // the restart below reads the new value.
        prefs.edit().putLong("install_time", System.currentTimeMillis() - 25L * 60 * 60 * 1000).commit();
        main.restart().resume();
        assertEquals(1, shownOn.size());
        assertEquals(main.get(), shownOn.get(0));
    }

    @Test
    public void startPathRunsConsentAdsAndLoadingToHome() {
        AppHelper.saveToken(global, "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so the work MainActivity posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.initStarted.get());
        assertTrue(global.adManager.isLoaded);
        Intent loading = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());

        LoadingActivity screen = Robolectric.buildActivity(LoadingActivity.class, loading).setup().get();
        // Nothing has started after 2 s, but home has started after one more second, so the
        // loading screen hands off between 2 and 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("fromMainPage", false));
        assertEquals(screen, shownOn.get(shownOn.size() - 1));
    }
}

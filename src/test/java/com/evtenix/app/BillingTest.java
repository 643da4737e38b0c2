/*
 * Drives the billing screens against the server from ServerRule and against the BillingClient,
 * whose purchase each test sets with setPurchase. Every test starts as a new user who is signed
 * up, given a profile and saved in prefs. The helpers post, myProfile and call talk to the server
 * through okhttp, and expiry reads the stored subscription end. A test sets the store's purchase,
 * opens the subscription or home screen, then checks the server profile, whether the purchase was
 * acknowledged, and which activity started next. @After clears the purchase so it does not carry
 * into the next test.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.media.AppHelper;
import app.profile.ProfileRepository;
import premium.PremiumUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play Billing jobs: plan and feature prices, a bought subscription reported and acknowledged, nothing granted unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * One day in milliseconds, used to bound subscription end dates.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public ServerRule server = new ServerRule();

    final OkHttpClient http = new OkHttpClient();
    final Application app = RuntimeEnvironment.getApplication();
    String token;

    /** A signed-up user with a profile on the server, kept in prefs as the app keeps it. */
    @Before
    public void signedUpUser() throws Exception {
        // token is still null here, so post sends the signup without an Authorization header.
        // Every later call carries the token returned here.
        token = post("/api/user/signup", new FormBody.Builder().add("email", "buyer@mail.example").add("password", "secret1").build())
                .getString("token");
        String profileId = post("/api/profile/v3", new FormBody.Builder().add("name", "Buyer").add("birthday", "631152000000")
                .add("gender", "male").add("country", "US").add("language", "en").build()).getString("profileId");
        AppHelper.saveToken(app, token);
        AppHelper.saveProfileId(app, profileId);
        // The profile is fetched back and parsed, so the copy saved in prefs matches what the
        // server holds.
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, myProfile().toString()), app);
    }

    @After
    public void clearStore() {
        // setPurchase is a static call, so without this reset a purchase set in one test would
        // still be there in the next.
        BillingClient.setPurchase(null);
    }

    @Test
    public void subscriptionScreenListsThreePlansWithStorePrices() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Prices arrive after setup, so this waits until the yearly price shows. The other two are
        // then read without waiting.
        ServerRule.await("plan prices", () -> "$59.99".equals(text(screen, R.id.yearPricing)));
        assertEquals("$9.99", text(screen, R.id.monthPricing));
        assertEquals("$39.99", text(screen, R.id.sixMonthPricing));
        assertEquals("com.evtenix.monthly", screen.monthlyProduct.productId);
        assertEquals("com.evtenix.6_month", screen.sixMonthProduct.productId);
        assertEquals("com.evtenix.annually", screen.annualProduct.productId);
    }

    @Test
    public void boughtPlanIsReportedToServerAndAcknowledged() throws Exception {
        Purchase bought = new Purchase("{\"productId\":\"com.evtenix.6_month\",\"purchaseToken\":\"tok-6m\",\"purchaseState\":0,"
                + "\"acknowledged\":false}");
        BillingClient.setPurchase(bought);
        SubscriptionActivity screen = buyPlan(R.id.sixMonthPlanDetail);

        // Polled, because reporting and acknowledging the purchase continue after buyPlan has
        // returned.
        ServerRule.await("acknowledged purchase", () -> bought.c.optBoolean("acknowledged"));
        JSONObject profile = myProfile().getJSONObject("profile");
        double expiry = profile.getDouble("subscriptionExpirationDate");
        // A six-month plan must end between 179 and 181 days from now, which allows one day of
        // slack on each side of 180.
        assertTrue(expiry > System.currentTimeMillis() + 179 * DAY && expiry < System.currentTimeMillis() + 181 * DAY);
        assertEquals("tok-6m", profile.getString("purchaseToken"));
        assertTrue(PremiumUtils.isSubscribed(app));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Subscription", home.getStringExtra("FROM"));
    }

    @Test
    public void cancelledOrPendingPurchaseGrantsNothing() throws Exception {
        // No purchase is set yet, so the buy tap on the monthly plan must start nothing.
        SubscriptionActivity screen = buyPlan(R.id.monthPlanDetail);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Purchase pending = new Purchase("{\"productId\":\"com.evtenix.annually\",\"purchaseToken\":\"tok-p\",\"purchaseState\":4,"
                + "\"acknowledged\":false}");
        BillingClient.setPurchase(pending);
        screen = buyPlan(R.id.yearPlanDetail);

        // A null toggleListener on the repository state is taken to mean that no subscription
        // update began for the purchase with purchaseState 4.
        assertNull("no subscription update started", screen.profileRepository.state.toggleListener);
        assertFalse(pending.c.optBoolean("acknowledged"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The new user's end date stays in the past, so the server granted nothing.
        assertTrue(myProfile().getJSONObject("profile").getDouble("subscriptionExpirationDate") < System.currentTimeMillis());
        assertFalse(PremiumUtils.isPremium(app));
    }

    @Test
    public void homeRestoresStorePurchaseOnStart() throws Exception {
        Purchase owned = new Purchase("{\"productId\":\"com.evtenix.monthly\",\"purchaseToken\":\"tok-1m\",\"purchaseState\":0,"
                + "\"acknowledged\":false}");
        BillingClient.setPurchase(owned);
        Robolectric.buildActivity(HomeActivity.class).setup();
        ServerRule.await("acknowledged purchase", () -> owned.c.optBoolean("acknowledged"));
        // The restored monthly plan must end within one day of 30 days from now.
        assertTrue(Math.abs(expiry() - System.currentTimeMillis() - 30 * DAY) < DAY);
    }

    @Test
    public void homeWithoutStorePurchaseEndsServerSubscription() throws Exception {
        // Gives the user a server subscription ending 30 days out that no store purchase backs.
        post("/api/v2/profile/subscription/update", new FormBody.Builder()
                .add("subscriptionExpirationDate", String.valueOf((double) System.currentTimeMillis() + 30 * DAY)).build());
        assertTrue(expiry() > System.currentTimeMillis());
        Robolectric.buildActivity(HomeActivity.class).setup();
        // With no store purchase, home must set the server end date to exactly 0.
        ServerRule.await("subscription cleared", () -> expiry() == 0);
    }

    @Test
    public void featureScreenListsThreeFeaturePrices() {
        GetFeaturedActivity screen = Robolectric.buildActivity(GetFeaturedActivity.class).setup().get();
        // Waits for the third price, then reads the first two directly.
        ServerRule.await("feature prices", () -> "$6.99".equals(text(screen, R.id.text_title_three)));
        assertEquals("$0.99", text(screen, R.id.text_title_one));
        assertEquals("$3.99", text(screen, R.id.text_title_two));
    }

    /** Opens the subscription screen, waits for the plans, picks one and taps the buy button. */
    SubscriptionActivity buyPlan(int planId) {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // annualProduct is set once the plans have loaded, so the clicks below have a product to
        // buy.
        ServerRule.await("plans", () -> screen.annualProduct != null);
        // Selects the plan. The purchase is the tap on restorePurchaseButton that follows, and the
        // idle runs the work those clicks post to the main looper.
        screen.findViewById(planId).performClick();
        screen.findViewById(R.id.restorePurchaseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    double expiry() {
        // Failures become an AssertionError, so a failed fetch fails the test and callers need not
        // declare Exception.
        try {
            return myProfile().getJSONObject("profile").getDouble("subscriptionExpirationDate");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String text(android.app.Activity screen, int id) {
        // String.valueOf turns the view's CharSequence into a String, so it can be compared with
        // equals.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    JSONObject myProfile() throws Exception {
        return call(new Request.Builder().url(server.base + "/api/profile?profileId=me").header("Authorization", token).build());
    }

    JSONObject post(String path, FormBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.base + path).post(body);
        // Only the signup in @Before runs with token null; every later request carries the token.
        if (token != null) {
            request.header("Authorization", token);
        }
        return call(request.build());
    }

    JSONObject call(Request request) throws Exception {
        // try-with-resources closes the response after its body is parsed as one JSON object.
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}

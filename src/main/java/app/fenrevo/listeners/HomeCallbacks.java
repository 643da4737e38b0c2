/*
 * Callbacks that route billing, profile, toggle and token results back to HomeActivity, mostly by
 * posting UiTask, ToggleResultTask or HomeStartupTask to the UI thread. The mode matters only in
 * onPurchasesLoaded: mode 1 just handles each purchase, while any other mode also posts a
 * subscriptionExpirationDate of 0 when the list is empty. That request first installs a
 * HomeCallbacks in mode 2 as toggleListener on the subscription manager's state, so onToggled is
 * the listener registered for its result.
 */
package app.fenrevo.listeners;

import android.content.Context;
import okhttp3.Request;
import android.util.Log;

import app.dispatch.UiTask;
import app.media.AppHelper;
import model.UserProfile;
import app.profile.ListResponseCallback;
import app.profile.ProfileActionListener;
import app.profile.ProfileRepository;
import app.profile.ToggleListener;
import app.info.AppInfoRecord;
import app.tasks.ToggleResultTask;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.HomeActivity;
import http.HttpClientHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeCallbacks implements c1.a_2,ToggleListener,n3.c,ProfileActionListener,c1.l_2 {
    public final HomeActivity activity; public final int mode;
    public HomeCallbacks(HomeActivity activity, int mode){
        this.mode=mode;
        this.activity=activity;
    }
    @Override
    public void a(M0.b_2 s) {
        int code = HomeActivity.HOME_DEFAULT_STATE;
        HomeActivity activity = this.activity;
        activity.getClass();
        // Only an s.b of 0 posts UiTask mode 4; other values are dropped.
        if (s.b == 0) {
            activity.runOnUiThread(new UiTask(activity, 4));
        }

    }

    @Override
    public void onToggled(boolean success) {
        int code=HomeActivity.HOME_DEFAULT_STATE;
        HomeActivity activity = this.activity;
        activity.getClass();
        // Posted to the UI thread whether or not the toggle succeeded; ToggleResultTask receives
        // the flag.
        activity.runOnUiThread(new ToggleResultTask(activity,success));
    }

    public void onPurchasesLoaded(M0.b_2 billingResult, List params) {
        HomeActivity target1=this.activity;
        switch (mode){
            case 1: {
                int code = HomeActivity.HOME_DEFAULT_STATE;
                HomeActivity activity = target1;
                activity.getClass();
                if (billingResult.b == 0) {
                    Iterator iterator = params.iterator();
                    while (iterator.hasNext()) {
                        Purchase pur = (Purchase) iterator.next();
                        activity.handlePurchase(pur);
                    }
                }
                return;
            }
            default: {
                int code = HomeActivity.HOME_DEFAULT_STATE;
                HomeActivity activity = target1;
                activity.getClass();
                // For every mode other than 1, each returned purchase first goes to
                // handlePurchase, and then an empty list triggers the request below.
                if (billingResult.b == 0) {
                    Iterator iterator = params.iterator();
                    while (iterator.hasNext()) {
                        Purchase pur = (Purchase) iterator.next();
                        activity.handlePurchase(pur);
                    }
                    // No purchase came back, so the expiration is sent as 0; a non-empty list
                    // sends nothing.
                    if (params.size() == 0) {
                        ProfileRepository apiClient2=target1.subscriptionManager;
                        // Set before enqueue so it is in place for ListResponseCallback mode 4; it
                        // overwrites whatever listener was stored there.
                        apiClient2.state.toggleListener=new HomeCallbacks(activity,2);
                        Context applicationContext = activity.getApplicationContext();
                        ArrayList names = new ArrayList<>();
                        ArrayList values = new ArrayList<>();
                        String value = String.valueOf(0);
                        M5.e_2.e(value, "value");
                        names.add(Z5.b_2.b("subscriptionExpirationDate", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                                false, false, true, false, null, 91));
                        values.add(Z5.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
                                null, 91));
                        Z5.k_2 formBody = new Z5.k_2(names, values);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url("https://api.example/api/v2/profile/subscription/update");
                        requestBuilder.post(formBody.body);
                        AppHelper.getInstance();
                        requestBuilder.header("Authorization", AppHelper.getAuthToken(applicationContext));
                        Request request = requestBuilder.build();
                        HttpClientHandle client = apiClient2.client;
                        // OkHttp enqueue runs the call asynchronously, so this method returns
                        // before the server answers.
                        client.newCall(request).enqueue(new ListResponseCallback(apiClient2, 4));
                    }
                }

            }
        }

    }

    @Override
    public void onProfileLoaded(Boolean profile, Boolean isPremium, UserProfile profileRecord, AppInfoRecord appInfoRecord, int position) {
        int code = HomeActivity.HOME_DEFAULT_STATE;
        HomeActivity activity = this.activity;
        activity.getClass();
        // All five values pass unchanged to HomeStartupTask, which runs on the UI thread.
        activity.runOnUiThread(new HomeStartupTask(activity, profile, isPremium, profileRecord, appInfoRecord, position));
    }

    @Override
    public void j(n3.m_2 task) {

        int code=HomeActivity.HOME_DEFAULT_STATE;
                HomeActivity activity=this.activity;
                try {
                    // When task.j() is true, a non-null string from task.h() is sent through a
                    // fresh ProfileRepository, and a null one does nothing. Otherwise task.g() is
                    // logged with the warning.
                    if (task.j()) {
                        String token=(String)task.h();
                        if (token != null) {
                            ProfileRepository apiClient = new ProfileRepository();
                            apiClient.updateFcmToken(activity, token);
                            return;
                        }
                        return;
                    }
                    Log.w("TAG", "Fetching FCM registration token failed", task.g());
                } catch (Exception ignored) {

                }

    }
}

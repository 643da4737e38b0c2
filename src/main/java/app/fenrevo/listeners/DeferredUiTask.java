/*
 * Runs one of three deferred actions, chosen by kind, using a target, a boolean flag and a payload
 * whose types depend on kind. Kind 0 applies a like state to a profile and rebinds it on a profile
 * screen. Kind 1 appends a page of results to a home feed fragment, then updates its empty-state
 * header, its paging state and the saved search text. The remaining kind is built by the
 * three-argument constructor. It sets or clears the notification delegate and completes the given
 * ResultSource from a finally block.
 */
package app.fenrevo.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import app.adapters.UserAdapter;
import app.feed.HomeFragment;
import messaging.ProxyPreferences;
import model.UserProfile;
import notify.DelegateApi;
import app.support.CallbackAdapter;
import system.ServiceAccess;
import tasks.ResultSource;
import app.media.AppHelper;

import com.evtenix.app.activity.ProfileActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class DeferredUiTask implements Runnable {
    /**
     * 0 selects the profile action and 1 the feed action. Any other value, including the 2 set by
     * the Context constructor, selects the notification-delegate action.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * Fixes kind to 2, so run reads target as a Context and payload as a ResultSource.
     */
    public DeferredUiTask(Context context, boolean flag, ResultSource result) {
        this.kind = 2;
        this.target = context;
        this.flag = flag;
        this.payload = result;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        switch (this.kind) {
            // Kind 0 writes flag into the profile before binding it, so the bound views see the
            // new like state.
            case 0:
                {
                    ProfileActivity activity = (ProfileActivity) this.target;
                    activity.getClass();
                    UserProfile profile = (UserProfile) this.payload;
                    profile.isLiked = flag;
                    activity.bindProfile(profile);
                    return;
                }
            case 1:
                {
                    CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                    HomeFragment fragment = (HomeFragment) callbackAdapter.target;
                    // New items are appended rather than replacing the old ones, so the fragment's
                    // list grows page by page. The adapter is then handed the whole list, not just
                    // the new page.
                    fragment.items.addAll((ArrayList) this.payload);
                    HomeFragment.hideProgress(fragment);
                    // Here flag means whether more pages remain. The loading marker is only
                    // cleared at the end of this branch.
                    fragment.paging.hasMore = flag;
                    if (fragment.adapter instanceof UserAdapter) {
                        ((UserAdapter) fragment.adapter).setItems(fragment.items);
                    }
                    // The empty-state header depends on the whole accumulated list. An empty page
                    // that follows earlier results therefore keeps the header hidden.
                    if (fragment.items.size() == 0) {
                        fragment.headerText.setVisibility(View.VISIBLE);
                        fragment.headerText.setText("\ud83e\udd17\nOh! nothing found");
                    } else {
                        fragment.headerText.setVisibility(View.GONE);
                        // The query is saved only when it is not empty and the fragment still has
                        // a context.
                        if (!fragment.searchState.query.equals("") && fragment.getContext() != null) {
                            Context context = fragment.getContext();
                            String query = fragment.searchState.query;
                            AppHelper.getInstance().getClass();
                            context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("search_text_p", query)
                                    .apply();
                        }
                    }
                    fragment.paging.loading = false;
                    return;
                }
            default:
                {
                    Context context = (Context) this.target;
                    ResultSource cb = (ResultSource) this.payload;
                    try {
                        // Only the app's own process may change the notification delegate
                        if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                            // The initialized marker is written once the caller check passes,
                            // before the delegate is changed either way.
                            ProxyPreferences.get(context).edit().putBoolean("proxy_notification_initialized", true).apply();
                            NotificationManager manager = (NotificationManager) ServiceAccess.getNotificationManager(context);
                            // true installs the proxy delegate. false removes the current delegate
                            // only when it is the package named in the check, leaving any other
                            // delegate in place.
                            if (flag) {
                                DelegateApi.setProxyDelegate(manager);
                                return;
                            }
                            if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                                DelegateApi.clearDelegate(manager);
                            }
                            return;
                        }
                        // Reached only when the calling uid differs from the app's uid; the
                        // finally block still completes cb with null.
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    } finally {
                        cb.setResult(null);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor for kinds 0 and 1. The payload must match the cast in run: a UserProfile
     * for kind 0, an ArrayList of feed items for kind 1.
     */
    public DeferredUiTask(Object target, Serializable payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }
}

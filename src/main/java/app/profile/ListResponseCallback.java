/*
 * Turns the OkHttp result of one of several profile requests into a call on the matching callback
 * stored in the repository's state. The kind field picks the request: kinds 0 to 10 have their own
 * cases, and every other value takes the default profile-list case. Each success branch reads the
 * body once as a string, pulls fields or arrays out of it with the TextFormatter and
 * RequestExecutor helpers, and builds model objects. Results meant for activities are posted with
 * runOnUiThread because OkHttp runs these callbacks off the main thread, while plain listeners are
 * called directly. onFailure follows the same kind mapping with false, empty or null values, and
 * the matching state field must be set before the request finishes.
 */
package app.profile;

import app.adapters.BlockedUsersAdapter;
import app.adapters.ReceiverRunnable;
import app.callbacks.ScreenCallback;
import app.core.TaggedHolder;
import app.dispatch.CallbackAdapter;
import app.dispatch.CallbackDispatcher;
import app.dispatch.FeedPageRequest;
import app.dispatch.TaskRunner;
import app.dispatch.UiTask;
import app.feed.MyItemsFragment;
import app.feed.ResultUpdateRunnable;
import app.handlers.ActivityHandler;
import app.info.AppInfoRecord;
import app.fenrevo.listeners.CallbackRunnable;
import app.model.HmuItem;
import app.model.ProfileLink;
import model.UserProfile;
import app.model.UserRef;
import app.ui.TextFormatter;
import calls.RequestExecutor;

import okhttp3.Callback;
import okhttp3.Response;

import android.app.Activity;

import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SignUpActivity;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ListResponseCallback implements Callback {
    // selects which request's response this instance handles
    public final int kind;
    /**
     * Read when the response arrives, not when the request starts, so the state callbacks in place
     * at that moment receive the result.
     */
    public final ProfileRepository holder;

    public ListResponseCallback(ProfileRepository holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Loop counter shared by kinds 1, 2 and the default; kind 5 uses its own itemIndex.
        int index = 0;
        ProfileRepository repository = holder;
        switch (kind) {
            case 0:
                // string() consumes the one-shot OkHttp body, so each branch reads it exactly once
                // and then parses the saved text.
                String body1 = response.body().string();
                CallbackAdapter adapter = repository.state.blockedCallback;
                // Success is parsed but not used: ReceiverRunnable(0) is posted here just as in
                // onFailure, so the blocked screen reacts the same way either way.
                TextFormatter.getBoolean(body1, "success");
                // The adapter's target must be a TaggedHolder whose obj2 is a BlockedUsersAdapter
                // with a BlockedActivity context, or the casts throw ClassCastException.
                TaggedHolder taggedHolder = (TaggedHolder) adapter.target;
                ((BlockedActivity) ((BlockedUsersAdapter) taggedHolder.obj2).context).runOnUiThread(new ReceiverRunnable(0));
                return;
            case 1:
                body1 = response.body().string();
                ArrayList list3 = new ArrayList();
                // The body is a bare JSON array; each element's viewer object is turned back into
                // a string, parsed as a brief profile and stamped with the element's createdAt.
                JSONArray array4 = TextFormatter.parseArray(body1);
                // An empty array skips the loop, and the empty list is still posted to the
                // visitors screen.
                for (; index < array4.length(); index += 1) {
                    String itemJson3 = TextFormatter.getItem(index, array4);
                    ProfileLink link = new ProfileLink();
                    link.createdAt = TextFormatter.getDouble(itemJson3, "createdAt");
                    link.profile = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(itemJson3, "viewer").toString());
                    list3.add(link);
                }
                ActivityHandler holder1 = repository.state.visitorsHandler;
                // getClass() only acts as a null check: a missing handler throws
                // NullPointerException here, before any runner is built.
                holder1.getClass();
                // TaskRunner code 15 carries the list to the visitors activity; on failure the
                // same handler gets UiTask code 11 instead.
                TaskRunner runner = new TaskRunner(holder1, 15, list3);
                ((ProfileVisitorsActivity) holder1.target).runOnUiThread(runner);
                return;
            case 2:
                body1 = response.body().string();
                ArrayList list1 = new ArrayList();
                // Same shape as kind 1, but the nested key is profile, the items are UserRef, and
                // the likes screen receives TaskRunner code 7, or UiTask code 6 on failure.
                JSONArray array2 = TextFormatter.parseArray(body1);
                for (; index < array2.length(); index += 1) {
                    String itemJson1 = TextFormatter.getItem(index, array2);
                    UserRef ref = new UserRef();
                    ref.createdAt = TextFormatter.getDouble(itemJson1, "createdAt");
                    ref.profile = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(itemJson1, "profile").toString());
                    list1.add(ref);
                }
                ScreenCallback callback = repository.state.likesCallback;
                callback.getClass();
                TaskRunner runner2 = new TaskRunner(callback, 7, list1);
                ((LikesActivity) callback.target).runOnUiThread(runner2);
                return;
            case 3:
                body1 = response.body().string();
                CallbackAdapter callback3 = repository.state.loginCallback;
                // Success, message and token come from the top level of the body and go to
                // CallbackRunnable mode 0 in that order; on failure they become false, the
                // exception's localized message and an empty token.
                Boolean success2 = TextFormatter.getBoolean(body1, "success");
                String msg2 = RequestExecutor.readString(body1, "message");
                String token2 = TextFormatter.getString(body1, "token");
                callback3.getClass();
                int code2 = LoginActivity.defaultState;
                Activity activity = (LoginActivity) callback3.target;
                activity.getClass();
                activity.runOnUiThread(new CallbackRunnable(activity, success2, msg2, token2, 0));
                return;
            case 4:
                body1 = response.body().string();
                ToggleListener listener2 = repository.state.toggleListener;
                // No UI-thread hop here: the listener is called on the OkHttp thread with the
                // success flag, or with false on failure.
                listener2.onToggled(TextFormatter.getBoolean(body1, "success"));
                return;
            case 5:
                body1 = response.body().string();
                ArrayList list2 = new ArrayList();
                // The items sit in hmuArray as a JSON string, and hasNext tells whether another
                // page follows, so a response with two items and hasNext true yields a two-item
                // list and true.
                String hmuArray = RequestExecutor.readString(body1, "hmuArray");
                boolean hasNext = TextFormatter.getBoolean(body1, "hasNext");
                JSONArray array3 = TextFormatter.parseArray(hmuArray);
                for (int itemIndex = 0; itemIndex < array3.length(); itemIndex += 1) {
                    String itemJson2 = TextFormatter.getItem(itemIndex, array3);
                    String id = RequestExecutor.readString(itemJson2, "_id");
                    // parseProfile receives the whole item, so profile fields are read from the
                    // same level as _id, bio and createdAt.
                    UserProfile profile1 = ProfileRepository.parseProfile(repository, itemJson2);
                    String bio = RequestExecutor.readString(itemJson2, "bio");
                    double createdAt = TextFormatter.getDouble(itemJson2, "createdAt");
                    list2.add(new HmuItem(id, profile1, bio, createdAt));
                }
                FeedPageRequest m2 = repository.state.hmuRequest;
                MyItemsFragment fragment = (MyItemsFragment) m2.fragment;
                // If fragment.h() is null, only the progress is hidden and pager.loading is set to
                // false; the parsed list is dropped.
                if (fragment.h() == null) {
                    MyItemsFragment.hideProgress(fragment);
                    fragment.pager.loading = false;
                    return;
                } else {
                    ((MyItemsFragment) m2.fragment).h().runOnUiThread(new ResultUpdateRunnable(m2, list2, hasNext, m2.refresh));
                    return;
                }
            case 6:
                body1 = response.body().string();
                CallbackDispatcher dispatcher = repository.state.taskDispatcher;
                // Success is parsed and the dispatcher is null-checked, but nothing is delivered
                // for this kind, here or in onFailure.
                TextFormatter.getBoolean(body1, "success");
                dispatcher.getClass();
                return;
            case 7:
                body1 = response.body().string();
                CallbackAdapter callback2 = repository.state.signUpCallback;
                Boolean success = TextFormatter.getBoolean(body1, "success");
                String msg = RequestExecutor.readString(body1, "message");
                // Sign-up reads the same three fields as login but posts CallbackRunnable mode 1;
                // on failure both message and token are empty strings.
                String token = TextFormatter.getString(body1, "token");
                callback2.getClass();
                int code = SignUpActivity.defaultCode;
                Activity activity2 = (SignUpActivity) callback2.target;
                activity2.getClass();
                activity2.runOnUiThread(new CallbackRunnable(activity2, success, msg, token, 1));
                return;
            case 8:
                body1 = response.body().string();
                success2 = TextFormatter.getBoolean(body1, "success");
                // exist picks the reported result: when true, the parsed profile, app record and
                // newMessages go to onProfileLoaded; when false, both objects are passed as null
                // with a count of 0, even though they were already parsed.
                boolean profileExists = TextFormatter.getBoolean(body1, "exist");
                // appInfo is a nested JSON string whose fields fill the AppInfoRecord handed over
                // with the profile.
                String appInfo = RequestExecutor.readString(body1, "appInfo");
                AppInfoRecord record = new AppInfoRecord();
                record.minVersion = TextFormatter.getInt(71, appInfo, "versionCode");
                record.updateUrl = RequestExecutor.readString(appInfo, "googlePlayUrl");
                record.title = RequestExecutor.readString(appInfo, "title");
                record.message = RequestExecutor.readString(appInfo, "message");
                record.packageName = RequestExecutor.readString(appInfo, "packageName");
                record.subscriptionRequired = TextFormatter.getBoolean(appInfo, "showSubscription");
                TextFormatter.getString(appInfo, "proUrlAndroid");
                UserProfile profile = ProfileRepository.parseProfile(repository, body1);
                // useRewardedAd is read from the top-level body, not from appInfo.
                profile.useRewardedAd = TextFormatter.getBoolean(body1, "useRewardedAd");
                ProfileActionListener listener1 = repository.state.sessionListener;
                if (profileExists) {
                    Boolean exists = true;
                    int newMessages = TextFormatter.getInt(0, body1, "newMessages");
                    listener1.onProfileLoaded(success2, exists, profile, record, newMessages);
                    return;
                } else {
                    Boolean exists = false;
                    UserProfile noProfile = null;
                    AppInfoRecord noRecord = null;

                    int newMessages = 0;
                    listener1.onProfileLoaded(success2, exists, noProfile, noRecord, newMessages);
                    return;
                }
            case 9:
                body1 = response.body().string();
                CallbackAdapter callback1 = repository.state.profileIdCallback;
                Boolean success1 = TextFormatter.getBoolean(body1, "success");
                String profileId1 = TextFormatter.getString(body1, "profileId");
                // Called on the OkHttp thread; failure passes false and an empty profile id.
                callback1.saveUserState(success1, profileId1);
                return;
            case 10:
                body1 = response.body().string();
                CallbackAdapter callback4 = repository.state.editCallback;
                Boolean success3 = TextFormatter.getBoolean(body1, "success");
                // editCallback's target must be an ActivityHandler wrapping a ProfileEditActivity;
                // TaskRunner code 13 carries the success flag, and failure posts the same code
                // with false.
                ActivityHandler holder2 = (ActivityHandler) callback4.target;
                holder2.getClass();
                TaskRunner runner3 = new TaskRunner(holder2, 13, success3);
                ((ProfileEditActivity) holder2.target).runOnUiThread(runner3);
                return;
            default:
                body1 = response.body().string();
                ArrayList list = new ArrayList();
                // Every kind outside 0 to 10 lands here: profiles is a JSON string of brief
                // profiles, delivered with hasNext straight to profileListCallback without a
                // UI-thread hop.
                String profilesJson = RequestExecutor.readString(body1, "profiles");
                boolean hasMore = TextFormatter.getBoolean(body1, "hasNext");
                JSONArray array = TextFormatter.parseArray(profilesJson);
                for (; index < array.length(); index += 1) {
                    String itemJson = TextFormatter.getItem(index, array);
                    UserProfile profile2 = ProfileRepository.parseBriefProfile(repository, itemJson);
                    list.add(profile2);
                }
                repository.state.profileListCallback.onListLoaded(list, hasMore);
                return;
        }
    }

    /**
     * Mirrors onResponse kind by kind without reading any body, replacing results with false,
     * empty strings, null objects or separate UiTask codes; kind 0 posts exactly what success
     * posts.
     */
    @Override
    public final void onFailure(Call call, IOException error) {
        ProfileRepository repository = holder;
        switch (kind) {
            case 0:
                CallbackAdapter callback = repository.state.blockedCallback;
                TaggedHolder taggedHolder = (TaggedHolder) callback.target;
                ((BlockedActivity) ((BlockedUsersAdapter) taggedHolder.obj2).context).runOnUiThread(new ReceiverRunnable(0));
                return;
            case 1:
                ActivityHandler holder1 = repository.state.visitorsHandler;
                holder1.getClass();
                UiTask task1 = new UiTask(holder1, 11);
                ((ProfileVisitorsActivity) holder1.target).runOnUiThread(task1);
                return;
            case 2:
                ScreenCallback callback2 = repository.state.likesCallback;
                callback2.getClass();
                UiTask task2 = new UiTask(callback2, 6);
                ((LikesActivity) callback2.target).runOnUiThread(task2);
                return;
            case 3:
                CallbackAdapter callback3 = repository.state.loginCallback;
                Boolean bool = false;
                String localizedMessage = error.getLocalizedMessage();
                callback3.getClass();
                int code = LoginActivity.defaultState;
                Activity activity = (LoginActivity) callback3.target;
                activity.getClass();
                activity.runOnUiThread(new CallbackRunnable(activity, bool, localizedMessage, "", 0));
                return;
            case 4:
                ToggleListener listener = repository.state.toggleListener;
                listener.onToggled(false);
                return;
            case 5:
                FeedPageRequest holder2 = repository.state.hmuRequest;
                MyItemsFragment fragment = (MyItemsFragment) holder2.fragment;
                // This path checks fragment.session rather than h(); when it is null, only the
                // progress and pager.loading are reset, otherwise UiTask code 24 is posted.
                Activity session = fragment.session;
                if (session == null) {
                    MyItemsFragment.hideProgress(fragment);
                    fragment.pager.loading = false;
                    return;
                } else {
                    UiTask task3 = new UiTask(holder2, 24);
                    session.runOnUiThread(task3);
                    return;
                }
            case 6:
                CallbackDispatcher dispatcher = repository.state.taskDispatcher;
                dispatcher.getClass();
                return;
            case 7:
                CallbackAdapter callback1 = repository.state.signUpCallback;
                Boolean signUpSuccess = false;
                callback1.getClass();
                int code1 = SignUpActivity.defaultCode;
                Activity activity2 = (SignUpActivity) callback1.target;
                activity2.getClass();
                activity2.runOnUiThread(new CallbackRunnable(activity2, signUpSuccess, "", "", 1));
                return;
            case 8:
                ProfileActionListener listener1 = repository.state.sessionListener;
                Boolean loadSuccess = false;
                Boolean exists = loadSuccess;

                 // Both flags are false, with a null profile and record and zero messages, the
                 // same shape as a response whose exist is false.
                 listener1.onProfileLoaded(loadSuccess, exists, null, null, 0);
                return;
            case 9:
                CallbackAdapter callback4 = repository.state.profileIdCallback;
                Boolean result = false;
                String profileId = "";
                callback4.saveUserState(result, profileId);
                return;
            case 10:
                CallbackAdapter editCallback = repository.state.editCallback;
                Boolean editResult = false;
                ActivityHandler holder3 = (ActivityHandler) editCallback.target;
                holder3.getClass();
                TaskRunner runner3 = new TaskRunner(holder3, 13, editResult);
                ((ProfileEditActivity) holder3.target).runOnUiThread(runner3);
                return;
            default:
                repository.state.profileListCallback.onLoadFailed();
                // Only this kind prints the stack trace, after the list callback has been told the
                // load failed.
                error.printStackTrace();
                return;
        }
    }
}

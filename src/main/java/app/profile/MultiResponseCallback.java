/*
 * Turns the OkHttp result of a second group of requests into calls on callbacks held in the
 * repository's state. Kinds 0 to 10 each pick a case, and any other value takes the default.
 * Success branches read the body once, parse fields with the TextFormatter and RequestExecutor
 * helpers, and either call a listener directly on the OkHttp thread or post a runnable to an
 * activity's UI thread. onFailure keeps the same kind mapping and substitutes false, an empty
 * result or a fixed apology text.
 */
package app.profile;

import app.callbacks.ScreenCallback;
import app.dispatch.CallbackAdapter;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaskRunner;
import app.dispatch.UiTask;
import app.feed.DraftSaveRunnable;
import app.feed.MyItemsFragment;
import app.handlers.ActivityHandler;
import app.fenrevo.listeners.DeferredUiTask;
import app.fenrevo.listeners.PurchaseCallback;
import app.fenrevo.listeners.SubscriptionBillingListener;
import app.fenrevo.listeners.SubscriptionDialogTask;
import app.model.BlockedUser;
import app.model.ChatMessage;
import model.UserProfile;
import app.requests.LikeRequest;
import app.requests.SaveRequest;
import app.ui.TextFormatter;
import calls.RequestExecutor;

import okhttp3.Callback;
import okhttp3.Response;

import android.app.Activity;

import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

public final class MultiResponseCallback implements Callback {
    // selects which request's response this instance handles
    public final int kind;
    /**
     * Supplies state at response time; the callback field for this kind must be set before the
     * call completes, or its use throws NullPointerException.
     */
    public final ProfileRepository holder;

    public MultiResponseCallback(ProfileRepository holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int index = 0;
        ProfileRepository repository = holder;
        switch (kind) {
            case 0:
                // string() consumes the one-shot body; each branch reads it once before parsing.
                String body = response.body().string();
                ResultCallback profileCallback = repository.state.reportCallback;
                // reportCallback receives success through onVisibilityChanged, and false on
                // failure.
                profileCallback.onVisibilityChanged(TextFormatter.getBoolean(body, "success"));
                return;
            case 1:
                body = response.body().string();
                ArrayList list = new ArrayList();
                // The body is a bare array; each blockedProfile object is reparsed as a brief
                // profile with its createdAt, and the list goes to the blocked activity as
                // TaskRunner code 2, while failure posts UiTask code 1.
                JSONArray array = TextFormatter.parseArray(body);
                for (; index < array.length(); index += 1) {
                    String itemJson = TextFormatter.getItem(index, array);
                    BlockedUser blockedUser = new BlockedUser();
                    blockedUser.createdAt = TextFormatter.getDouble(itemJson, "createdAt");
                    blockedUser.profile = ProfileRepository.parseBriefProfile(repository, TextFormatter.getObject(itemJson, "blockedProfile").toString());
                    list.add(blockedUser);
                }
                ActivityHandler activityHolder = repository.state.blockedHandler;
                // getClass() is only a null check, throwing before the runner is built if the
                // handler is missing.
                activityHolder.getClass();
                TaskRunner runner = new TaskRunner(activityHolder, 2, list);
                ((BlockedActivity) activityHolder.target).runOnUiThread(runner);
                return;
            case 2:
                body = response.body().string();
                CallbackDispatcher dispatcher = repository.state.profileDispatcher;
                // Success is parsed and the dispatcher is null-checked, but this kind delivers
                // nothing on either path.
                TextFormatter.getBoolean(body, "success");
                dispatcher.getClass();
                int requestCode = ProfileActivity.requestCode;
                return;
            case 3:
                body = response.body().string();
                // likeRequest holds the activity and profile the like was for; its activity must
                // be a ProfileActivity.
                LikeRequest pending = repository.state.likeRequest;
                // liked goes with the pending request's profile to DeferredUiTask mode 0 on the
                // profile activity; failure sends the same task with liked set to false.
                boolean liked = TextFormatter.getBoolean(body, "liked");
                pending.getClass();
                int profileRequestCode = ProfileActivity.requestCode;
                Activity activity = (ProfileActivity) pending.activity;
                activity.getClass();
                activity.runOnUiThread(new DeferredUiTask(activity, (UserProfile) pending.profile, liked, 0));
                return;
            case 4:
                body = response.body().string();
                ToggleListener listener = repository.state.toggleListener;
                listener.onToggled(TextFormatter.getBoolean(body, "success"));
                return;
            case 5:
                body = response.body().string();
                PurchaseCallback purchaseCallback = repository.state.purchaseCallback;
                // purchaseCallback is notified the same way as toggleListener: directly, with
                // success, or with false on failure.
                purchaseCallback.onToggled(TextFormatter.getBoolean(body, "success"));
                return;
            case 6:
                body = response.body().string();
                SaveRequest request = repository.state.saveRequest;
                boolean success = TextFormatter.getBoolean(body, "success");
                String msg = RequestExecutor.readString(body, "msg");
                // The save response gives success, a msg text and a subscribe flag, all handed to
                // DraftSaveRunnable with the request's callback and text; failure passes false,
                // false and a fixed apology text.
                boolean subscribe = TextFormatter.getBoolean(body, "subscribe");
                MyItemsFragment fragment = (MyItemsFragment) request.fragment;
                // Posting goes through fragment.session with no null check, so the session must be
                // non-null when the response arrives.
                fragment.session.runOnUiThread(new DraftSaveRunnable(fragment, (app.support.CallbackAdapter) request.callback, (String) request.text, success, subscribe, msg));
                return;
            case 7:
                body = response.body().string();
                ArrayList list2 = new ArrayList();
                // The body is a bare array of messages; for example, an item with isRequest true
                // and requestAccepted false becomes a ChatMessage with request true and accepted
                // false.
                JSONArray array2 = TextFormatter.parseArray(body);
                for (; index < array2.length(); index += 1) {
                    String itemJson2 = TextFormatter.getItem(index, array2);
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.id = RequestExecutor.readString(itemJson2, "_id");
                    chatMessage.sender = RequestExecutor.readString(itemJson2, "fromProfile");
                    chatMessage.toProfile = RequestExecutor.readString(itemJson2, "toProfile");
                    chatMessage.text = RequestExecutor.readString(itemJson2, "message");
                    chatMessage.request = TextFormatter.getBoolean(itemJson2, "isRequest");
                    chatMessage.accepted = TextFormatter.getBoolean(itemJson2, "requestAccepted");
                    chatMessage.requestedItemType = RequestExecutor.readString(itemJson2, "requestedItemType");
                    // requestedItem is stored in the username field.
                    chatMessage.username = RequestExecutor.readString(itemJson2, "requestedItem");
                    chatMessage.createdAt = TextFormatter.getDouble(itemJson2, "createdAt");
                    list2.add(chatMessage);
                }
                ScreenCallback chatCallback = repository.state.chatCallback;
                chatCallback.getClass();
                // TaskRunner code 4 delivers the list to the chat activity; failure posts UiTask
                // code 2 instead.
                TaskRunner runner2 = new TaskRunner(chatCallback, 4, list2);
                ((ChatActivity) chatCallback.target).runOnUiThread(runner2);
                return;
            case 8:
                body = response.body().string();
                CallbackAdapter callback = repository.state.loginMessageCallback;
                TextFormatter.getBoolean(body, "success");
                // Only message is passed on, wrapped in TaskRunner code 8 whose target is the
                // login activity itself; success is parsed but ignored, and failure posts the same
                // code with the apology text.
                String message = TextFormatter.getString(body, "message");
                callback.getClass();
                int code = LoginActivity.defaultState;
                Activity activity3 = (LoginActivity) callback.target;
                activity3.getClass();
                activity3.runOnUiThread(new TaskRunner(activity3, 8, message));
                return;
            case 9:
                body = response.body().string();
                SubscriptionBillingListener listener2 = repository.state.billingListener;
                TextFormatter.getBoolean(body, "success");
                SubscriptionActivity subscriptionActivity = listener2.activity;
                // The subscription activity gets SubscriptionDialogTask mode 3 on its hostActivity
                // whatever success says, and the same task on failure.
                subscriptionActivity.hostActivity.runOnUiThread(new SubscriptionDialogTask(subscriptionActivity, 3));
                return;
            case 10:
                body = response.body().string();
                BooleanResultListener listener3 = repository.state.resultListener;
                // resultListener and, in the default case, resultCallback receive success directly
                // on the OkHttp thread, or false on failure.
                listener3.onResult(TextFormatter.getBoolean(body, "success"));
                return;
            default:
                body = response.body().string();
                CallbackAdapter callback2 = repository.state.resultCallback;
                // Every kind outside 0 to 10 reports here.
                callback2.onResult(TextFormatter.getBoolean(body, "success"));
                return;
        }
    }

    /**
     * Reads no body; each kind answers the same target as in onResponse with a failure value, and
     * kind 2 does nothing beyond a null check.
     */
    @Override
    public final void onFailure(Call call, IOException error) {
        ProfileRepository repository = holder;
        switch (kind) {
            case 0:
                repository.state.reportCallback.onVisibilityChanged(false);
                return;
            case 1:
                ActivityHandler activityHolder = repository.state.blockedHandler;
                activityHolder.getClass();
                UiTask task = new UiTask(activityHolder, 1);
                ((BlockedActivity) activityHolder.target).runOnUiThread(task);
                return;
            case 2:
                repository.state.profileDispatcher.getClass();
                int requestCode = ProfileActivity.requestCode;
                return;
            case 3:
                LikeRequest pending = repository.state.likeRequest;
                pending.getClass();
                int profileRequestCode = ProfileActivity.requestCode;
                Activity activity = (ProfileActivity) pending.activity;
                activity.getClass();
                activity.runOnUiThread(new DeferredUiTask(activity, (UserProfile) pending.profile, false, 0));
                return;
            case 4:
                repository.state.toggleListener.onToggled(false);
                return;
            case 5:
                repository.state.purchaseCallback.onToggled(false);
                return;
            case 6:
                SaveRequest request = repository.state.saveRequest;
                MyItemsFragment fragment = (MyItemsFragment) request.fragment;
                fragment.session.runOnUiThread(new DraftSaveRunnable(fragment, (app.support.CallbackAdapter) request.callback, (String) request.text, false, false, "\ud83d\ude14\nOh! something went wrong"));
                return;
            case 7:
                ScreenCallback chatCallback = repository.state.chatCallback;
                chatCallback.getClass();
                UiTask task2 = new UiTask(chatCallback, 2);
                ((ChatActivity) chatCallback.target).runOnUiThread(task2);
                return;
            case 8:
                CallbackAdapter callback = repository.state.loginMessageCallback;
                callback.getClass();
                int code = LoginActivity.defaultState;
                Activity activity3 = (LoginActivity) callback.target;
                activity3.getClass();
                activity3.runOnUiThread(new TaskRunner(activity3, 8, "\ud83d\ude14\nOh! something went wrong"));
                return;
            case 9:
                SubscriptionActivity subscriptionActivity = repository.state.billingListener.activity;
                subscriptionActivity.hostActivity.runOnUiThread(new SubscriptionDialogTask(subscriptionActivity, 3));
                return;
            case 10:
                BooleanResultListener listener = repository.state.resultListener;
                listener.onResult(false);
                return;
            default:
                CallbackAdapter callback2 = repository.state.resultCallback;
                callback2.onResult(false);
                return;
        }
    }
}

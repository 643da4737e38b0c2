/*
 * Carries out one deferred action, chosen by an integer kind, on a target object with a payload,
 * so that a single Runnable type can be posted to handlers, executors or timers for many screens
 * and helpers. The run method casts target and payload to the types that kind expects and then
 * acts: it fills list screens with a fetched page and updates their paging state, reacts to
 * success or failure of account and profile requests, applies fonts and prices, or finishes a job.
 * Other kinds wrap concurrency steps, such as releasing a semaphore or receipt after an action,
 * completing a result holder from a Callable, or running work under a thread priority and
 * StrictMode policy. Two helper methods publish a supplier into a one-time holder or a set holder
 * under that holder's lock. A wrong kind for the given objects fails with ClassCastException at
 * the first cast.
 */
package app.dispatch;

import app.fenrevo.listeners.ActionTask;

import app.loader.DensityUtils;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.actions.ActionsDialogListener;
import app.adapters.ActionClickListener;
import app.adapters.BlockedUsersAdapter;
import app.adapters.ChatAdapter;
import app.adapters.EarningsAdapter;
import app.adapters.MessagesAdapter;
import app.adapters.PostAdapter;
import app.adapters.PriceAdapter;
import app.adapters.StoryPagerAdapter;
import app.billing.Product;
import app.handlers.ActivityHandler;
import app.components.OnceHolder;
import app.components.SetHolder;
import app.concurrent.ResultCompleter;
import app.concurrent.ThreadConfig;
import dialogs.ConfirmDialog;
import app.executor.Releasable;
import app.feed.ChatUsersFragment;
import app.feed.RecentlyActiveFragment;
import app.fenrevo.listeners.ChatTask;
import app.fenrevo.listeners.ProfileCreateDialogListener;
import app.fenrevo.listeners.ProfileEditDialogListener;
import app.media.AppHelper;
import app.model.ChatMessage;
import app.model.HmuItem;
import model.UserProfile;
import app.profile.ProfileRepository;
import app.providers.ValueSupplier;
import app.support.CallbackAdapter;
import app.task2.TaskIntentHandler;
import app.tasks.TaskCompletion;
import app.text.FontApplier;
import app.util.ColorResolver;
import app.work.CompletionHolder;

import com.evtenix.app.R;
import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.UploadPhotoActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the given {@code target} with the given {@code payload}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(); any value without its own case, including negatives, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Object that the action works on; its required type depends on kind and is checked only by
     * the casts in run().
     */
    public final Object target;
    /**
     * Data for the action, such as a fetched list, a success flag, a semaphore or a completion
     * holder; its type is also fixed by kind.
     */
    public final Object payload;

    /**
     * General form of the constructor that accepts any target type.
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Same fields with a different parameter order and a Runnable target, for kinds whose target
     * is run as code, such as 0, 24 and 27.
     */
    public TaskRunner( Object payload,Runnable target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target =target;
    }



    /**
     * Every case ends the method by return or break, so one run performs exactly one action; the
     * object is never changed afterwards and can be run again with the same effect.
     */
    @Override
    public final void run() {
        switch (this.kind){
            // Runs the action and releases the receipt afterwards; the finally block makes the
            // release happen even when the action throws, and the exception still propagates.
            case 27:
                Runnable action = (Runnable) target;
                Releasable receipt = (Releasable) payload;
                try {
                    action.run();
                    return;
                } finally {
                    receipt.release();
                }
            // Applies a typeface that has already been loaded to the font target.
            case 21:
                Typeface loadedFace = (Typeface) payload;
                ((FontApplier) target).setTypeface(loadedFace);
                return;
            // Kinds 22 and 23 pass the shared target and payload to the private helpers below.
            case 22:
                provideOnce();
                break;
            case 23: addToSet(); break;
            // Rebuilds the row of recently active users: old views are removed first, so running
            // this again with a new list replaces the row rather than adding to it.
            case 18:
                ChatUsersFragment targetChatUsersFragment = (ChatUsersFragment) ((CallbackAdapter) target).target;
                targetChatUsersFragment.emptyLayout.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(targetChatUsersFragment.context);
                // Each item gets a 65dp square; the first gets a 16dp start margin, the last a
                // 16dp end margin and the others 14dp, so a single item gets 16dp on both sides.
                for (int i = 0; i < ((ArrayList) payload).size(); i++) {
                    View activeUserView = layoutInflater.inflate(R.layout.recently_active_list_item, targetChatUsersFragment.emptyLayout, false);
                    UserProfile activeUser = (UserProfile) ((ArrayList) payload).get(i);



                    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(targetChatUsersFragment.context, 65.0F), DensityUtils.dpToPx(targetChatUsersFragment.context, 65.0F));
                    if (i == ((ArrayList) payload).size() - 1) {
                        params.setMarginEnd(DensityUtils.dpToPx(targetChatUsersFragment.context, 16.0F));
                    } else {
                        params.setMarginEnd(DensityUtils.dpToPx(targetChatUsersFragment.context, 14.0F));
                    }
                    if (i == 0) {
                        params.setMarginStart(DensityUtils.dpToPx(targetChatUsersFragment.context, 16.0F));
                    }

                    activeUserView.setLayoutParams(params);

                    CircleImageView circleImageView = activeUserView.findViewById(R.id.profilePhoto);
                    circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    AppHelper.getLargeInstance().loadSmallImage(targetChatUsersFragment.context, activeUser.getPhotoUrl(), circleImageView);

                    // Tapping the view passes this user to the fragment through action 7 of the
                    // click listener.
                    activeUserView.setOnClickListener(new ActionClickListener(targetChatUsersFragment, 7, activeUser));
                    // border colour by time since last seen: under an hour, under a week, older
                    if (new Date().getTime() / 1000 - (long) activeUser.lastSeen / 1000 < 3600) {
                        circleImageView.setBorderColor(ColorResolver.resolve(targetChatUsersFragment.context, R.color.goodOnlineColour));
                    } else if (new Date().getTime() / 1000 - (long) activeUser.lastSeen / 1000 < 604800) {
                        circleImageView.setBorderColor(ColorResolver.resolve(targetChatUsersFragment.context, R.color.goodColour));
                    } else {
                        circleImageView.setBorderColor(ColorResolver.resolve(targetChatUsersFragment.context, R.color.slugColour));
                    }

                    targetChatUsersFragment.emptyLayout.addView(activeUserView);

                }


                return;
            // Hands the intent in the payload to the intent handler.
            case 28: TaskIntentHandler.handleIntent((Intent)payload); break;
            // Saves the returned profile with the application context, so the save does not hold
            // on to the fragment's context, then refreshes the header image.
            case 20:
                RecentlyActiveFragment targetRecentlyActiveFragment = (RecentlyActiveFragment) target;
                AppHelper.getInstance().saveProfile((UserProfile) payload, targetRecentlyActiveFragment.context.getApplicationContext());
                targetRecentlyActiveFragment.updateHeaderImage();

                return;
            // Confirms a report for a post item, naming the reported user after the fixed text.
            case 17:
                new ConfirmDialog(((PostAdapter) ((ActionsDialogListener) ((ActionsDialogListener) target).owner).owner).context).showMessage("Reported and blocked", "We have received your report and blocked ".concat(((HmuItem) payload).user.getName()));
                return;

            // Appends a fetched page of chat users, stops the pull-to-refresh spinner if there is
            // one and hides the progress bar.
            case 19:
                ChatUsersFragment targetBrowseFragment = (ChatUsersFragment) ((app.presenter.Presenter) target).view;
                targetBrowseFragment.items.addAll((ArrayList) payload);
                if (targetBrowseFragment.swipeRefreshLayout != null) {
                    targetBrowseFragment.swipeRefreshLayout.setRefreshing(false);
                }



                targetBrowseFragment.progressBar.setVisibility(View.GONE);


                // A page shorter than pageSize means the last page: with pageSize 20, 12 items end
                // paging. The payload has already been appended, so the else branch only runs when
                // it was empty and pageSize is not positive; it clears loading and asks for the
                // next page at once.
                if (((ArrayList) payload).size() < targetBrowseFragment.pagination.pageSize) {
                    targetBrowseFragment.pagination.hasMore = false;
                } else if (targetBrowseFragment.items.size() == 0) {
                    targetBrowseFragment.pagination.loading = false;
                    targetBrowseFragment.loadChatUsers(false);
                    return;
                }



                // Passes the whole accumulated list to the adapter, not just the new page.
                ChatAdapter aNotifyAdapter = targetBrowseFragment.adapter;
                if (aNotifyAdapter instanceof ChatAdapter) {
                    aNotifyAdapter.setData(targetBrowseFragment.items);
                }


                // With no chats at all a header message is shown in place of the list.
                if (targetBrowseFragment.items.size() == 0) {

                    targetBrowseFragment.headerText.setVisibility(View.VISIBLE);
                    targetBrowseFragment.headerText.setText("🤗\n" + "no chats");


                } else {
                    targetBrowseFragment.headerText.setVisibility(View.GONE);
                }



                // Clearing loading last lets the next scroll request another page.
                targetBrowseFragment.pagination.loading = false;
                return;
            // Appends fetched stories; display and auto-advance start only when the pager adapter
            // already exists.
            case 16:
                StoryViewActivity storyViewActivity = (StoryViewActivity) ((CallbackAdapter) target).target;
                storyViewActivity.stories.addAll((ArrayList) payload);

                StoryPagerAdapter adapter = storyViewActivity.storyAdapter;
                if (adapter != null) {
                    adapter.setData(storyViewActivity.stories);
                    storyViewActivity.showCurrentStory();
                    // The Handler binds to the looper of the thread calling run(), so this case
                    // must run on a thread with a looper; the timer thread posts the step 13 UI
                    // task through it.
                    Handler handler = new Handler();
                    UiTask runnable = new UiTask(storyViewActivity, 13);

                    // repeats the action on the handler every three seconds until the viewer is destroyed
                    Timer timer = storyViewActivity.timer = new Timer();
                    timer.schedule(new ActionTask(handler, runnable), 3000L, 3000L);
                }
                return;

            // Appends a page of profile visitors and refreshes the empty state before the paging
            // checks.
            case 15:
                ProfileVisitorsActivity profileVisitorsActivity = (ProfileVisitorsActivity) ((ActivityHandler) target).target;
                profileVisitorsActivity.visitors.addAll((ArrayList) payload);
                ProfileVisitorsActivity.updateEmptyState(profileVisitorsActivity);

                // Same paging rule as the chat list: a short page sets hasMore false, an empty
                // page with a non-positive pageSize triggers another load.
                if (((ArrayList) payload).size() < profileVisitorsActivity.pageState.pageSize) {
                    profileVisitorsActivity.pageState.hasMore = false;
                } else if (profileVisitorsActivity.visitors.size() == 0) {
                    profileVisitorsActivity.pageState.loading = false;
                    profileVisitorsActivity.loadVisitors(false);
                    return;
                }



                // The adapter receives the full visitor list; loading is cleared afterwards.
                EarningsAdapter aNotifyAdapter2 = profileVisitorsActivity.adapter;
                if (aNotifyAdapter2 instanceof EarningsAdapter) {
                    aNotifyAdapter2.setData(profileVisitorsActivity.visitors);
                }

                profileVisitorsActivity.pageState.loading = false;
                return;


            // Sets the priority of the current thread and, if one is given, its StrictMode policy,
            // then runs the target; both settings must be in place before the work starts and stay
            // on the thread after it ends.
            case 24:
                ThreadConfig threadConfig = (ThreadConfig) payload;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy policy = threadConfig.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) target).run();
                return;
            // Tells the job scheduler service that the job is done; false asks for no reschedule.
            case 26:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                return;
            // Runs the callable and hands its value, or any Exception it throws, to the holder's
            // completer, so exactly one of the two is set per run.
            case 25:
                Callable<?> internalCallable = (Callable<?>) target;
                CompletionHolder completionHolder = (CompletionHolder) payload;
                try {
                    Object result = internalCallable.call();
                    ((ResultCompleter) completionHolder.completer).setResult(result);
                    return;
                } catch (Exception e) {
                    ((ResultCompleter) completionHolder.completer).setException(e);
                    return;
                }

            // Reports the result of an age change request in a long toast, using the application
            // context.
            case 13:
                ActivityHandler targetEditProfileActivity = (ActivityHandler) target;
                Toast.makeText(((ProfileEditActivity) targetEditProfileActivity.target).getApplicationContext(), ((Boolean) payload) ? "Age change requested" : "Oh! something went wrong", Toast.LENGTH_LONG).show();

                return;
            // On success shows the activity's dialog; on failure builds a fresh error dialog and
            // stores it in dialogFactory. Both are skipped while the activity is finishing, which
            // avoids showing a window for a closing activity.
            case 12:

                ProfileEditActivity profileEditActivity = (ProfileEditActivity) target;
                if (((Boolean) payload)) {

                    if (!profileEditActivity.isFinishing()) {
                        profileEditActivity.getDialog().show();
                    }


                } else {
                    if (!profileEditActivity.isFinishing()) {
                        profileEditActivity.dialogFactory = new ConfirmDialog(profileEditActivity.self);
                        profileEditActivity.dialogFactory.showMessage("", "\uD83D\uDE14\n" + "Oh! something went wrong");
                    }
                }

                return;
            // Kinds 14, 11, 10, 6 and 1 handle a yes/no account result the same way: true clears
            // stored auth and opens MainActivity with CLEAR_TOP, which removes the activities
            // above it if it is already in the task; false shows an error unless the activity is
            // finishing.
            case 14:
                ProfileEditDialogListener targetProfileEditDialogListener = (ProfileEditDialogListener) target;
                if (((Boolean) payload)) {


                    ProfileRepository.instance.clearAuth(targetProfileEditDialogListener.activity.getApplicationContext());

                    Intent i = new Intent(targetProfileEditDialogListener.activity.getApplicationContext(), MainActivity.class);

                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    targetProfileEditDialogListener.activity.startActivity(i);

                } else {
                    if (!targetProfileEditDialogListener.activity.isFinishing()) {
                        // The edit screen builds a new dialog here, while the create screen cases
                        // below reuse the existing dialogFactory.
                        targetProfileEditDialogListener.activity.dialogFactory = new ConfirmDialog(targetProfileEditDialogListener.activity.self);
                        targetProfileEditDialogListener.activity.dialogFactory.showMessage("", "Unable to delete your account, please try again later.");
                    }
                }




                return;
            // Same success and failure handling for the profile creation dialog listener.
            case 11:
                ProfileCreateDialogListener targetProfileCreateDialogListener = (ProfileCreateDialogListener) target;

                if (((Boolean) payload)) {




                    ProfileRepository.instance.clearAuth(targetProfileCreateDialogListener.activity.getApplicationContext());

                    Intent i = new Intent(targetProfileCreateDialogListener.activity.getApplicationContext(), MainActivity.class);

                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    targetProfileCreateDialogListener.activity.startActivity(i);

                } else {
                    if (!targetProfileCreateDialogListener.activity.isFinishing()) {
                        targetProfileCreateDialogListener.activity.dialogFactory.showMessage("", "Unable to delete your account, please try again later.");
                    }
                }


                return;
            // Same handling again, reaching the creation activity through the callback adapter's
            // target.
            case 10:

                CallbackAdapter targetProfileCreateDialogFactoryCallback = (CallbackAdapter) target;

                if (((Boolean) payload)) {



                    ProfileRepository.instance.clearAuth(((ProfileCreateActivity) targetProfileCreateDialogFactoryCallback.target).getApplicationContext());



                    Intent i = new Intent(((ProfileCreateActivity) targetProfileCreateDialogFactoryCallback.target).getApplicationContext(), MainActivity.class);

                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((ProfileCreateActivity) targetProfileCreateDialogFactoryCallback.target).startActivity(i);

                } else {
                    if (!((ProfileCreateActivity) targetProfileCreateDialogFactoryCallback.target).isFinishing()) {
                        ((ProfileCreateActivity) targetProfileCreateDialogFactoryCallback.target).dialogFactory.showMessage("", "Unable to delete your account, please try again later.");
                    }
                }




                return;
            // On success opens the photo upload screen, passing the activity's profile as the
            // "profile" extra; on failure shows an error unless finishing.
            case 9:

                ProfileCreateActivity profileCreateActivity = (ProfileCreateActivity) target;
                if (((Boolean) payload)) {


                    Intent i = new Intent(profileCreateActivity.getApplicationContext(), UploadPhotoActivity.class);
                    i.putExtra("profile", profileCreateActivity.profile);
                    profileCreateActivity.startActivity(i);

                } else {
                    if (!profileCreateActivity.isFinishing()) {
                        profileCreateActivity.dialogFactory.showMessage("", "\uD83D\uDE14\n" + "Oh! something went wrong");
                    }
                }
                return;
            // Shows the payload string as a login message with an empty title.
            case 8:
                ((LoginActivity) target).messageDialog.showMessage("", (String) payload);
                return;
            // Appends a page of likes, updates the empty state and applies the same paging rule
            // before giving the adapter the full list.
            case 7:
                LikesActivity activity = (LikesActivity) ((app.callbacks.ScreenCallback) target).target;
                activity.likes.addAll((ArrayList) payload);
                LikesActivity.updateEmptyState(activity);


                if (((ArrayList) payload).size() < activity.pageState.pageSize) {
                    activity.pageState.hasMore = false;
                } else if (activity.likes.size() == 0) {
                    activity.pageState.loading = false;
                    activity.loadLikes(false);
                    return;
                }


                PriceAdapter aNotifyAdapter3 = activity.likesAdapter;
                if (aNotifyAdapter3 instanceof PriceAdapter) {
                    aNotifyAdapter3.setData(activity.likes);
                }

                activity.pageState.loading = false;
                return;

            // Account result for the home screen; the failure dialog uses the activity's
            // homeContext.
            case 6:
                CallbackAdapter targetAccountSettingsFragmentDialogFactoryCallback3 = (CallbackAdapter) target;
                HomeActivity targetToHomeActivity3 = ((HomeActivity) targetAccountSettingsFragmentDialogFactoryCallback3.target);
                if (((Boolean) payload)) {


                    ProfileRepository.instance.clearAuth(targetToHomeActivity3.getApplicationContext());

                    Intent i = new Intent(targetToHomeActivity3.getApplicationContext(), MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    targetToHomeActivity3.startActivity(i);


                } else {
                    if (!targetToHomeActivity3.isFinishing()) {
                        new ConfirmDialog(targetToHomeActivity3.homeContext).showMessage("", "Unable to delete your account, please try again later.");
                    }
                }


                return;
            // Each element is checked against all three feature ids in turn; a match stores the
            // product in its slot and shows its formatted price. Any exception while setting a
            // price is ignored, so one bad product leaves the other labels unchanged, and a
            // repeated id overwrites the earlier slot.
            case 5:
                GetFeaturedActivity featuredActivity = (GetFeaturedActivity) target;
                // shows the price of each known feature product
                for (int i = 0; i < ((List) payload).size(); i++) {
                    List products = (List) payload;
                    if (((Product) products.get(i)).productId.equals("com.evtenix.feature1day")) {
                        featuredActivity.productOne = (Product) products.get(i);
                        Log.d("details", featuredActivity.productOne.toString());
                        try {
                            featuredActivity.titleOne.setText(featuredActivity.productOne.getPriceInfo().formattedPrice);
                        } catch (Exception e) {
                        }
                    }
                    if (((Product) products.get(i)).productId.equals("com.evtenix.feature5days")) {
                        Product fiveDays = featuredActivity.productTwo = (Product) products.get(i);
                        try {
                            featuredActivity.titleTwo.setText(fiveDays.getPriceInfo().formattedPrice);
                        } catch (Exception e) {
                        }
                    }
                    if (((Product) products.get(i)).productId.equals("com.evtenix.feature10days")) {
                        Product tenDays = featuredActivity.productThree = (Product) products.get(i);
                        try {
                            featuredActivity.titleThree.setText(tenDays.getPriceInfo().formattedPrice);
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            // Appends a page of older messages and relinks the list before paging checks; the info
            // view shows only when the conversation has no messages.
            case 4:
                ChatActivity targetSingleChatActivity = (ChatActivity) ((app.callbacks.ScreenCallback) target).target;
                targetSingleChatActivity.messages.addAll((ArrayList) payload);
                ChatActivity.linkMessages(targetSingleChatActivity);
                if (targetSingleChatActivity.refreshLayout != null) {

                    targetSingleChatActivity.refreshLayout.setRefreshing(false);
                }



                // Same paging rule as the other lists, using this activity's paginator.
                if (((ArrayList) payload).size() < targetSingleChatActivity.paginator.pageSize) {
                    targetSingleChatActivity.paginator.hasMore = false;
                } else if (targetSingleChatActivity.messages.size() == 0) {
                    targetSingleChatActivity.paginator.loading = false;
                    targetSingleChatActivity.loadMessages(false);
                    return;
                }


                MessagesAdapter aNotifyAdapter4 = targetSingleChatActivity.messageAdapter;
                if (aNotifyAdapter4 instanceof MessagesAdapter) {
                    aNotifyAdapter4.setData(targetSingleChatActivity.messages);
                }

                if(targetSingleChatActivity.messages.size() == 0){

                    targetSingleChatActivity.infoView.setVisibility(View.VISIBLE);

                }else{

                    targetSingleChatActivity.infoView.setVisibility(View.GONE);
                }

                targetSingleChatActivity.paginator.loading = false;
                return;


            // Handles one incoming live message: the payload array's first element is a JSON
            // object, and a missing field throws JSONException, which is ignored, so that message
            // is dropped.
            case 3:
                ChatActivity chatActivity = ((ChatTask) target).activity;

                try {
                    JSONObject data =  (JSONObject) ((Object[]) payload)[0];
                    String fromProfileId = data.getString("fromProfileId");
                    String toProfileId = data.getString("toProfileId");
                    String message = data.getString("message");
                    double dateMil = data.getDouble("createdAt");

                    // An empty sender or receiver id ends the case without changing the list.
                    if(fromProfileId.equals("") || toProfileId.equals("")){

                        return;


                    }

                    // only messages of this conversation, in either direction
                    String[] idOne = {chatActivity.currentProfileId, chatActivity.otherProfileId};

                    String[] idTwo = {fromProfileId, toProfileId};
                    // Sorting both pairs makes direction irrelevant: with this user A and the
                    // other user B, a message from B to A gives [A, B] on both sides and matches.
                    Arrays.sort(idOne);
                    Arrays.sort(idTwo);


                    System.out.println(Arrays.toString(idOne));
                    System.out.println(Arrays.toString(idTwo));



                    if (Arrays.equals(idOne, idTwo)) {
                        ChatMessage mm = new ChatMessage();
                        mm.sender = fromProfileId;
                        mm.text = message;
                        mm.createdAt = dateMil;
                        // Index 0 is where new messages go, matching the list the adapter is
                        // given; the list is relinked before the adapter is updated.
                        chatActivity.messages.add(0, mm);
                        ChatActivity.linkMessages(chatActivity);
                        MessagesAdapter aNotifyAdapter5 = chatActivity.messageAdapter;
                        if (aNotifyAdapter5 instanceof MessagesAdapter) {
                            aNotifyAdapter5.setData(chatActivity.messages);
                        }
                    }
                } catch (JSONException e) {
                }
                return;


            // Appends fetched blocked profiles, then refreshes the empty state and the adapter;
            // this list has no paging checks.
            case 2:

                BlockedActivity blockedActivity = (BlockedActivity) ((ActivityHandler) target).target;
                blockedActivity.blockedProfiles.addAll((ArrayList) payload);
                BlockedActivity.updateEmptyState(blockedActivity);
                BlockedUsersAdapter aNotifyAdapter6 = blockedActivity.blockedAdapter;
                if (aNotifyAdapter6 instanceof BlockedUsersAdapter) {
                    aNotifyAdapter6.setData(blockedActivity.blockedProfiles);
                }






                return;
            // Account result for the account screen; this case clears auth through the activity's
            // own apiClient rather than the repository.
            case 1:
                AccountActivity Interface = ((AccountActivity) target);
                boolean boolValue = (Boolean) payload;


                if (boolValue) {


                    Interface.apiClient.clearAuth(Interface.getApplicationContext());

                    Intent i = new Intent(Interface.getApplicationContext(), MainActivity.class);

                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Interface.startActivity(i);


                } else {
                    if (!Interface.isFinishing()) {
                        new ConfirmDialog(Interface.thisActivity).showMessage("", "\uD83D\uDE14\n" + "Oh! something went wrong");
                    }
                }


                return;
            // Runs the action and then releases one semaphore permit; the release sits after
            // run(), so it happens only when the action returns normally.
            case 0:
                Runnable actionrun = (Runnable) target;
                Semaphore innersemaphore   = (Semaphore) payload;
                actionrun.run();
                innersemaphore.release();
                return;

            // Asks the messaging instance for a value and sets it as the task's result, or sets
            // any exception it throws.
            default:
                TaskCompletion task = (TaskCompletion) payload;
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                try {
                    task.setResult(messaging.a());
                } catch (Exception e) {
                    task.setException(e);
                }

                return;
        }
    }

    /**
     * Moves a one-time holder from UNSET to the given supplier. The state is checked before the
     * lock, then the lock both detaches the pending dispatcher and stores the supplier, so other
     * code locking the holder sees the two changes together.
     */
    private final void provideOnce() {
        final OnceHolder worker = (OnceHolder) this.target;
        ValueSupplier msgss = (ValueSupplier) this.payload;
        if (worker.state != OnceHolder.UNSET) {
            // A second call, or any call after the state has left UNSET, fails here before the
            // holder is touched.
            throw new IllegalStateException("provide() can be called only once.");
        }
        CallbackDispatcher items;
        synchronized (worker) {
            items = worker.dispatcher;
            worker.dispatcher = null;
            worker.state = msgss;
        }
        // Dereferencing the detached dispatcher raises NullPointerException when the holder had
        // none, after the state has already been set.
        items.getClass();
    }


    /**
     * Adds a supplier to a set holder under the holder's lock: while resolved is null the supplier
     * itself goes into pending; once resolved is set, the supplier's value is fetched and added to
     * resolved instead.
     */
    private final void addToSet() {

        SetHolder svf = (SetHolder)target;
        ValueSupplier provider = (ValueSupplier) payload;

        // before resolution the supplier itself is queued, afterwards its value is added
        Object value = provider;
        synchronized (svf) {
            Set target2;
            if (svf.resolved == null) {
                target2 = svf.pending;
            } else {
                target2 = svf.resolved;
                // get() is called while the lock is held, so other code locking the holder waits
                // until the value is ready.
                value = provider.get();

            }
            // Set semantics apply, so adding a value or supplier that is already present leaves
            // the set unchanged.
            target2.add(value);
        }

    }
}

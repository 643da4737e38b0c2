/*
 * Runs one of many unrelated steps against a target object, with kind choosing the step. Each
 * branch casts the target to the type it expects, so a kind paired with the wrong target fails
 * with ClassCastException. Kind 0 wakes a selector and may wait up to about a second on a
 * semaphore. Many other kinds end a load in an activity or fragment by clearing loading flags,
 * dismissing dialogs, refilling adapters and toggling empty-state text. Kind 16 recreates an
 * activity, on older API levels through reflective members held in H.i_2.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.internal.ViewActionListener;
import app.adapters.ActionClickListener;
import app.adapters.PostAdapter;
import app.adapters.StoryPagerAdapter;
import app.adapters.UserAdapter;
import app.handlers.ActivityHandler;
import app.common.ProfileDialogListener;
import dialogs.ConfirmDialog;
import app.feed.ChatUsersFragment;
import app.feed.HomeFragment;
import app.feed.MyItemsFragment;
import app.feed.RecentlyActiveFragment;
import app.fenrevo.listeners.DismissListener;
import app.fenrevo.listeners.HomeBackCallback;
import app.loader.DensityUtils;
import app.media.AppHelper;
import app.model.Story;
import app.support.CallbackAdapter;

import com.evtenix.app.Global;
import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.LoadingActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SignUpActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.SubscriptionActivity;
import com.evtenix.app.activity.UploadPhotoActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several posted callbacks; kind selects which one.
public final class UiTask implements Runnable {
    /**
     * Picks the branch in run; any value above 28 falls to the default, which expects a
     * TextInputLayout.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Activity activity;
        ConfirmDialog confirmDialog;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SelectorSlot selectorSlot = (SelectorSlot) obj;
                try {
                    // tryAcquire does not block: busy is true when no permit is free, and then the
                    // task only wakes the selector once.
                    boolean busy = !((Semaphore) selectorSlot.semaphore).tryAcquire();
                    Selector selector = (Selector) selectorSlot.selector;
                    selector.wakeup();
                    if (!busy) {
                        AtomicBoolean wakeupGuard = (AtomicBoolean) selectorSlot.wakeupGuard;
                        // getAndSet checks and claims the guard in one atomic step, so only one
                        // task at a time runs the wait loop; a task that finds it already claimed
                        // just wakes the selector again.
                        if (!wakeupGuard.getAndSet(true)) {
                            try {
                                Semaphore semaphore = (Semaphore) selectorSlot.semaphore;
                                // Up to 100 timed tries of 10 ms each, about one second at most
                                // when no permit comes; an interrupt ends the loop early.
                                for (int i = 0; i < 100; i++) {
                                    try {
                                        semaphore.tryAcquire(10L, TimeUnit.MILLISECONDS);
                                    } catch (InterruptedException e) {
                                        break;
                                    }
                                }
                                selector.wakeup();
                            } finally {
                                // Released in finally so a later task can run the wait even if
                                // this one throws.
                                wakeupGuard.set(false);
                            }
                        } else {
                            selector.wakeup();
                        }
                    }
                } catch (Exception e) {
                }
                // Any exception in this branch is swallowed above, so the task simply ends.
                return;
            case 1:
                // Hands the activity held by the handler to the static
                // BlockedActivity.updateEmptyState.
                BlockedActivity.updateEmptyState((BlockedActivity) ((ActivityHandler) obj).target);
                return;
            case 2:
                app.callbacks.ScreenCallback callbackAdapter = (app.callbacks.ScreenCallback) obj;
                callbackAdapter.getClass();
                int chatState = ChatActivity.UNSET_VALUE;
                ChatActivity chatActivity = (ChatActivity) callbackAdapter.target;
                // The refresh layout may be null, so it is checked before stopping the spinner;
                // the paginator's loading flag is cleared either way.
                SwipeRefreshLayout refreshLayout = chatActivity.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                chatActivity.paginator.loading = false;
                // infoView is shown only when no messages are loaded; when messages exist it is
                // left in its current state.
                if (chatActivity.messageAdapter.messages.size() == 0) {
                    chatActivity.infoView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                ActivityHandler hostCallback = (ActivityHandler) obj;
                hostCallback.getClass();
                int featuredState = GetFeaturedActivity.UNSET_VALUE;
                GetFeaturedActivity getFeaturedActivity = (GetFeaturedActivity) hostCallback.target;
                getFeaturedActivity.getClass();
                // One OK button dismisses through DismissListener kind 0; the subscription branch
                // uses kind 1.
                new AlertDialog.Builder(getFeaturedActivity).setTitle("Billing Unavailable").setMessage("Billing is currently unavailable. Please try again later.").setPositiveButton(android.R.string.ok, new DismissListener(0)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 4:
                int homeState = HomeActivity.HOME_DEFAULT_STATE;
                Toast.makeText(((HomeActivity) obj).getApplicationContext(), "Subscription Activated", Toast.LENGTH_LONG).show();
                return;
            case 5:
                ((HomeActivity) ((HomeBackCallback) obj).target).isLoaded = false;
                return;
            case 6:
                LikesActivity likesActivity = (LikesActivity) ((app.callbacks.ScreenCallback) obj).target;
                LikesActivity.updateEmptyState(likesActivity);
                likesActivity.pageState.loading = false;
                return;
            case 7:
                int loadingState = LoadingActivity.LOADING_DEFAULT_STATE;
                activity = (LoadingActivity) obj;
                Global global = (Global) activity.getApplication();
                // The app's ad manager gets this activity and a Feed made with kind 10.
                Feed feed = new Feed(activity, 10);
                global.adManager.show(activity, feed);
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) obj;
                // Dismissing the loading dialog and enabling the sign-up button again leaves the
                // screen ready for another attempt.
                loginActivity.loadingDialog.dismiss();
                loginActivity.signUpButton.setEnabled(true);
                return;
            case 9:
                ProfileActivity profileActivity = (ProfileActivity) ((CallbackAdapter) obj).target;
                // Skipped while the activity is finishing, so no dialog is opened on a window that
                // is closing.
                if (!profileActivity.isFinishing()) {
                    profileActivity.dialogFactory.showMessage("Reported and blocked", "We have received your report and blocked ".concat(profileActivity.profile.getName()));
                    return;
                }
                return;
            case 10:
                ((ProfileEditActivity) obj).loadingDialog.dismiss();
                return;
            case 11:
                ProfileVisitorsActivity profileVisitorsActivity = (ProfileVisitorsActivity) ((ActivityHandler) obj).target;
                ProfileVisitorsActivity.updateEmptyState(profileVisitorsActivity);
                profileVisitorsActivity.pageState.loading = false;
                return;
            case 12:
                SignUpActivity signUpActivity = (SignUpActivity) obj;
                signUpActivity.loadingDialog.dismiss();
                signUpActivity.signUpButton.setEnabled(true);
                return;
            case 13:
                StoryViewActivity storyViewActivity = (StoryViewActivity) obj;
                // Wraps to the first story once the index reaches the count, then shows that index
                // and advances it. With 3 stories and index 0, runs show 0, 1, 2, then the index
                // is 3, wraps, and 0 is shown again.
                if (storyViewActivity.currentIndex == storyViewActivity.stories.size()) {
                    storyViewActivity.currentIndex = 0;
                }
                storyViewActivity.storyPager.v(storyViewActivity.currentIndex);
                storyViewActivity.currentIndex = storyViewActivity.currentIndex + 1;
                return;
            case 14:
                CallbackAdapter subscriptionCallback = (CallbackAdapter) obj;
                subscriptionCallback.getClass();
                int subscriptionState = SubscriptionActivity.UNSET_VALUE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) subscriptionCallback.target;
                subscriptionActivity.getClass();
                new AlertDialog.Builder(subscriptionActivity).setTitle("Billing Unavailable").setMessage("Billing is currently unavailable. Please try again later.").setPositiveButton(android.R.string.ok, new DismissListener(1)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 15:
                int uploadState = UploadPhotoActivity.UNSET_VALUE;
                UploadPhotoActivity uploadPhotoActivity = (UploadPhotoActivity) obj;
                uploadPhotoActivity.getClass();
                // Opens the home screen with extra FROM set to New.
                Intent intent = new Intent(uploadPhotoActivity.getApplicationContext(), (Class<?>) HomeActivity.class);
                intent.putExtra("FROM", "New");
                uploadPhotoActivity.startActivity(intent);
                return;
            case 16:
                activity = (Activity) obj;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 a plain recreate is used.
                    if (sdkInt >= 28) {
                        Class activityThreadClass = H.i_2.a;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = H.i_2.a;
                        // On API 26 and 27 the relaunch needs method H.i_2.f; if that is missing,
                        // or if H.i_2.e and H.i_2.d are both null, control falls through to the
                        // plain recreate below.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = H.i_2.f;
                        if ((!needsRelaunch || relaunchMethod != null) && (H.i_2.e != null || H.i_2.d != null)) {
                            try {
                                // Reads two values from the activity through reflective fields
                                // H.i_2.c and H.i_2.b; if either is null or any step throws, the
                                // plain recreate below runs instead.
                                Object token = H.i_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = H.i_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // Lifecycle callbacks for this activity are registered
                                        // before the relaunch, and a task carrying them and the
                                        // token is posted to handler H.i_2.g.
                                        H.h_2 lifecycleCallbacks = new H.h_2(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        Handler handler = H.i_2.g;
                                        handler.post(new T3.a_2(lifecycleCallbacks, 4, token));
                                        try {
                                            if (sdkInt != 26 && sdkInt != 27) {
                                                activity.recreate();
                                            } else {
                                                // On API 26 and 27 the activity is relaunched by
                                                // invoking H.i_2.f on the second value with nine
                                                // arguments: the token, then nulls, 0 and false
                                                // values.
                                                Integer zero = 0;
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = zero;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            }
                                        } finally {
                                            // Posted in finally, so this task with the application
                                            // and the callbacks is queued whether the relaunch
                                            // succeeds or throws.
                                            handler.post(new T2.Yy(application, 5, lifecycleCallbacks));
                                        }
                                        // Returning here skips the fallback recreate, so a
                                        // successful path rebuilds the activity only once.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                            }
                        }
                        // Fallback for every path that could not relaunch through reflection.
                        activity.recreate();
                    }
                }
                return;
            case 17:
                // Only shows a confirmation dialog in the post adapter's context; kind 18 does the
                // same for the story pager adapter.
                confirmDialog = new ConfirmDialog(((PostAdapter) ((ProfileDialogListener) obj).payload).context);
                confirmDialog.showMessage("Reported", "We have received your report");
                return;
            case 18:
                confirmDialog = new ConfirmDialog(((StoryPagerAdapter) ((ViewActionListener) obj).owner).context);
                confirmDialog.showMessage("Reported", "We have received your report");
                return;
            case 19:
                ChatUsersFragment chatUsersFragment = (ChatUsersFragment) ((app.presenter.Presenter) obj).view;
                // Stops the refresh spinner when the layout exists, hides progress and clears the
                // loading flag before the list is checked.
                SwipeRefreshLayout swipeRefreshLayout = chatUsersFragment.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                chatUsersFragment.progressBar.setVisibility(View.GONE);
                chatUsersFragment.pagination.loading = false;
                // An empty list shows the error text in the header; otherwise the header is
                // hidden.
                if (chatUsersFragment.items.size() == 0) {
                    chatUsersFragment.headerText.setVisibility(View.VISIBLE);
                    chatUsersFragment.headerText.setText("😔\nOh! something went wrong");
                    return;
                } else {
                    chatUsersFragment.headerText.setVisibility(View.GONE);
                    return;
                }
            case 20:
                RecentlyActiveFragment recentlyActiveFragment = (RecentlyActiveFragment) ((CallbackAdapter) obj).target;
                // Removing the old views first keeps repeated runs from stacking duplicate story
                // items.
                recentlyActiveFragment.searchBar.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(recentlyActiveFragment.context);
                for (int index = 0; index < recentlyActiveFragment.frontStories.size(); index++) {
                    View storyView = inflater.inflate(2131492930, recentlyActiveFragment.searchBar, false);
                    Story story = (Story) recentlyActiveFragment.frontStories.get(index);
                    // Each item is a 65 dp square converted to pixels for the fragment's context.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(recentlyActiveFragment.context, 65.0f), DensityUtils.dpToPx(recentlyActiveFragment.context, 65.0f));
                    // Items are spaced by a 14 dp end margin and the last gets 16 dp; the first
                    // also gets a 16 dp start margin. With 3 stories the end margins are 14, 14,
                    // 16, giving 16 dp at both edges of the row.
                    layoutParams.setMarginEnd(index != recentlyActiveFragment.frontStories.size() - 1 ? DensityUtils.dpToPx(recentlyActiveFragment.context, 14.0f) : DensityUtils.dpToPx(recentlyActiveFragment.context, 16.0f));
                    if (index == 0) {
                        layoutParams.setMarginStart(DensityUtils.dpToPx(recentlyActiveFragment.context, 16.0f));
                    }
                    storyView.setLayoutParams(layoutParams);
                    CircleImageView circleImageView = (CircleImageView) storyView.findViewById(2131296585);
                    circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    circleImageView.setBorderColor(ContextCompat.getColor(recentlyActiveFragment.context, 2131034174));
                    TextView labelView = (TextView) storyView.findViewById(2131297011);
                    // A null story gets a kind 2 click listener and the default image. Types 1 and
                    // 2 load story.image and hide the label, type 3 shows a fixed drawable with
                    // story.label, and any other type keeps the defaults but still gets the kind 8
                    // listener.
                    if (story == null) {
                        storyView.setOnClickListener(new app.feed.ActionClickListener(recentlyActiveFragment, 2));
                    } else {
                        int storyType = story.type;
                        if (storyType == 1 || storyType == 2) {
                            AppHelper.loadImage(recentlyActiveFragment.context, story.image, circleImageView);
                            labelView.setVisibility(View.GONE);
                        } else if (storyType == 3) {
                            circleImageView.setImageDrawable(ContextCompat.getDrawable(recentlyActiveFragment.context, 2131165458));
                            labelView.setText(story.label);
                            labelView.setVisibility(View.VISIBLE);
                        }
                        storyView.setOnClickListener(new ActionClickListener(recentlyActiveFragment, 8, story));
                    }
                    recentlyActiveFragment.searchBar.addView(storyView);
                }
                return;
            case 21:
                RecentlyActiveFragment activeFragment = (RecentlyActiveFragment) ((QueryCallback) obj).fragment;
                RecentlyActiveFragment.hideProgress(activeFragment);
                activeFragment.pagination.loading = false;
                UserAdapter userAdapter = activeFragment.adapter;
                // instanceof is false for null, so the adapter is only refilled when one exists.
                if (userAdapter instanceof UserAdapter) {
                    userAdapter.setItems(activeFragment.posts);
                }
                // The error text shows only for an empty list and is hidden otherwise; kind 25
                // does the same for the home fragment.
                if (activeFragment.posts.size() == 0) {
                    activeFragment.emptyText.setVisibility(View.VISIBLE);
                    activeFragment.emptyText.setText("😔\nOh! something went wrong");
                    return;
                } else {
                    activeFragment.emptyText.setVisibility(View.GONE);
                    return;
                }
            case 22:
                ((CallbackAdapter) obj).show();
                return;
            case 23:
                MyItemsFragment myItemsFragment = (MyItemsFragment) obj;
                ConfirmDialog postedDialog = new ConfirmDialog(myItemsFragment.context);
                postedDialog.showMessage("Posted", "Post will be live after approval");
                // Overwrites post_draft with an empty string so a posted draft is not shown again;
                // apply saves in the background.
                myItemsFragment.context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("post_draft", "").apply();
                return;
            case 24:
                MyItemsFragment itemsFragment = (MyItemsFragment) ((QueryCallback) obj).fragment;
                MyItemsFragment.hideProgress(itemsFragment);
                itemsFragment.pager.loading = false;
                PostAdapter postAdapter = itemsFragment.adapter;
                // instanceof also skips this when no adapter is set.
                if (postAdapter instanceof PostAdapter) {
                    ArrayList newItems = itemsFragment.items;
                    ArrayList currentItems = postAdapter.items;
                    // Clearing and refilling keeps the adapter's own list instance. Only when it
                    // has none does the adapter adopt the fragment's list, and then both share one
                    // list, which is left as is.
                    if (currentItems != null && currentItems != newItems) {
                        currentItems.clear();
                        postAdapter.items.addAll(newItems);
                    } else {
                        postAdapter.items = newItems;
                    }
                    // Called on both paths so the list redraws whichever way it was filled.
                    postAdapter.notifyDataSetChanged();
                }
                if (itemsFragment.items.size() == 0) {
                    itemsFragment.headerText.setVisibility(View.VISIBLE);
                    itemsFragment.headerText.setText("😔\nOh! something went wrong");
                    return;
                } else {
                    itemsFragment.headerText.setVisibility(View.GONE);
                    return;
                }
            case 25:
                HomeFragment homeFragment = (HomeFragment) ((CallbackAdapter) obj).target;
                HomeFragment.hideProgress(homeFragment);
                homeFragment.paging.loading = false;
                UserAdapter homeAdapter = homeFragment.adapter;
                if (homeAdapter instanceof UserAdapter) {
                    homeAdapter.setItems(homeFragment.items);
                }
                if (homeFragment.items.size() == 0) {
                    homeFragment.headerText.setVisibility(View.VISIBLE);
                    homeFragment.headerText.setText("😔\nOh! something went wrong");
                    return;
                } else {
                    homeFragment.headerText.setVisibility(View.GONE);
                    return;
                }
            case 26:
                J2.m_2 tracker = (J2.m_2) obj;
                // The flag is cleared first. While the drag helper is still settling, tracker.a is
                // called again with tracker.d; when settling has ended and the behavior's h is 2,
                // s is called with tracker.d instead.
                tracker.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.b;
                ViewDragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.a(tracker.d);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.d);
                    return;
                } else {
                    return;
                }
            case 27:
                ((M3.d) obj).t(true);
                return;
            case 28:
                M3.i_2 dropdownDelegate = (M3.i_2) obj;
                // The popup state is read once, so the value passed to t and the one stored in m
                // always match.
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            // Every kind above 28 ends here and asks the layout's x view for a new layout pass.
            default:
                ((TextInputLayout) obj).x.requestLayout();
                return;
        }
    }
}

/*
 * Sends a tap to one of several screens or dialogs, chosen by the integer type fixed at
 * construction. The target is cast to the adapter or fragment that owns that type, and data to the
 * model object that type expects, so whoever creates the listener must pair them or the cast
 * throws ClassCastException. Most branches put the data in an Intent extra and start an activity
 * from the target's context. Others show a confirmation dialog, send a report, or hand a result
 * back to the calling activity and close it.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import premium.PremiumUtils;
import app.core.TaggedHolder;
import dialogs.ConfirmDialog;
import app.feed.ChatUsersFragment;
import app.feed.RecentlyActiveFragment;
import app.report.ReportSender;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.SubscriptionActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Owner of the tap: an adapter or fragment whose class depends on type. Its context or
     * activity field is where the next screen is started from.
     */
    public final Object target;
    public final Object data;
    /**
     * Picks the branch in onClick. Values 0 to 7 have their own cases, and any other value falls
     * to the story viewer branch.
     */
    public final int type;

    public ActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.type) {
            case 0:
                BlockedUsersAdapter blockedUsersAdapter = (BlockedUsersAdapter) this.target;
                // getClass() throws NullPointerException here when the target is null, before any
                // dialog or intent is built.
                blockedUsersAdapter.getClass();
                app.model.BlockedUser user = (app.model.BlockedUser) this.data;
                // The unblock question includes the blocked user's username. The dialog's listener
                // is a TaggedHolder carrying the adapter, the blocked user and the code 3.
                ConfirmDialog confirmDialog = new ConfirmDialog(blockedUsersAdapter.context, "Unblock", "Do you want to unblock " + user.profile.getUsername() + "?", "Unblock", "Cancel", 2131165347);
                confirmDialog.listener = new TaggedHolder(blockedUsersAdapter, user, 3, false);
                confirmDialog.show();
                break;
            case 1:
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.target;
                messagesAdapter.getClass();
                app.model.ChatMessage chatMessage = (app.model.ChatMessage) this.data;
                // Passes the message's username, sender and recipient profile fields to
                // ReportSender together with the adapter's context.
                ReportSender.send(messagesAdapter.context, chatMessage.username, chatMessage.sender, chatMessage.toProfile);
                break;
            case 2:
                PostAdapter postAdapter = (PostAdapter) this.target;
                postAdapter.getClass();
                app.model.HmuItem item = (app.model.HmuItem) this.data;
                // An item without a user opens nothing. Otherwise the chat opens with fromProfile
                // set to false.
                if (item.user != null) {
                    Context context = postAdapter.context;
                    Intent intent2 = new Intent(context, (Class<?>) ChatActivity.class);
                    intent2.putExtra("profile", item.user);
                    intent2.putExtra("fromProfile", false);
                    context.startActivity(intent2);
                    break;
                } else {
                    break;
                }
            case 3:
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                filterAdapter.getClass();
                Intent intent3 = new Intent();
                intent3.putExtra("language", (String) this.data);
                Activity activity = filterAdapter.activity;
                // Type 3 returns the chosen language to the calling activity with RESULT_OK
                // and closes it.
                activity.setResult(Activity.RESULT_OK, intent3);
                activity.finish();
                break;
            case 4:
                UserAdapter userAdapter = (UserAdapter) this.target;
                boolean showOwnerActions = userAdapter.showOwnerActions;
                model.UserProfile profile = (model.UserProfile) this.data;
                // When the adapter shows owner actions, opening a profile needs premium or a
                // subscription. Anyone else is sent to SubscriptionActivity and the method
                // returns, so no profile extra is added and no profile screen starts.
                if (showOwnerActions) {
                    Context context2 = userAdapter.context;
                    if (PremiumUtils.isPremium(context2) || PremiumUtils.isSubscribed(context2)) {
                        intent = new Intent(context2, (Class<?>) ProfileActivity.class);
                    } else {
                        Activity activity2 = userAdapter.activity;
                        activity2.startActivity(new Intent(activity2, (Class<?>) SubscriptionActivity.class));
                        return;
                    }
                } else {
                    // Without owner actions, any profile opens directly from the adapter's
                    // context.
                    intent = new Intent(userAdapter.context, (Class<?>) ProfileActivity.class);
                }
                intent.putExtra("profile", profile);
                userAdapter.context.startActivity(intent);
                break;
            case 5:
                PriceAdapter priceAdapter = (PriceAdapter) this.target;
                priceAdapter.getClass();
                Context context3 = priceAdapter.context;
                Intent intent4 = new Intent(context3, (Class<?>) ProfileActivity.class);
                // Only the profile field of the wrapped reference goes into the extra, not the
                // wrapper itself.
                intent4.putExtra("profile", ((app.model.UserRef) this.data).profile);
                context3.startActivity(intent4);
                break;
            case 6:
                EarningsAdapter earningsAdapter = (EarningsAdapter) this.target;
                earningsAdapter.getClass();
                Context context4 = earningsAdapter.context;
                Intent intent5 = new Intent(context4, (Class<?>) ProfileActivity.class);
                intent5.putExtra("profile", ((app.model.ProfileLink) this.data).profile);
                context4.startActivity(intent5);
                break;
            case 7:
                ChatUsersFragment chatUsersFragment = (ChatUsersFragment) this.target;
                chatUsersFragment.getClass();
                Context context5 = chatUsersFragment.context;
                Intent intent6 = new Intent(context5, (Class<?>) ChatActivity.class);
                intent6.putExtra("profile", (model.UserProfile) this.data);
                intent6.putExtra("fromProfile", false);
                chatUsersFragment.context.startActivity(intent6);
                break;
            default:
                // Every type outside 0 to 7 lands here, so target must be a RecentlyActiveFragment
                // and data a Story. The viewer is started through the fragment itself, not through
                // its context.
                RecentlyActiveFragment recentlyActiveFragment = (RecentlyActiveFragment) this.target;
                recentlyActiveFragment.getClass();
                Context context6 = recentlyActiveFragment.context;
                Intent intent7 = new Intent(context6, (Class<?>) StoryViewActivity.class);
                intent7.putExtra("story", (app.model.Story) this.data);
                recentlyActiveFragment.startActivity(intent7);
                break;
        }
    }
}

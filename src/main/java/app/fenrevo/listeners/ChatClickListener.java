/*
 * Handles taps on the chat screen for the ChatActivity it was built for, with a fixed action code
 * picking the branch. Action 0 goes back and 1 tries to send the typed message. Any other code
 * shows the other person's profile. Sending checks premium status, trial eligibility and photos in
 * turn before it calls sendMessage.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.media.AppHelper;
import model.UserProfile;
import premium.PremiumUtils;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int action;

    public ChatClickListener(ChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity chatActivity;
        switch (this.action) {
            case 0:
                chatActivity = this.activity;
                chatActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                chatActivity = this.activity;
                // Nothing is sent when there is no other profile or the input is blank after
                // trimming, so "   " is dropped.
                if (chatActivity.otherProfile != null && !chatActivity.messageInput.getText().toString().trim().equals("")) {
                    AppHelper appHelper = AppHelper.getInstance();
                    ChatActivity chatActivity2 = this.activity.thisActivity;
                    appHelper.getClass();
                    UserProfile profile = AppHelper.getProfile(chatActivity2);
                    // Premium users always reach a send: with no messages yet they send here, and
                    // otherwise they fall through to the send at the end.
                    if (PremiumUtils.isPremium(this.activity.thisActivity)) {
                        if (this.activity.messages.size() <= 0) {
                            this.activity.sendMessage(this.activity.messageInput.getText().toString().trim());
                            this.activity.messageInput.setText("");
                            this.activity.infoView.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        // A non-premium user who can't get a trial and has no messages in this
                        // chat is sent to the subscription screen instead.
                        if (!PremiumUtils.isTrialEligible(this.activity.thisActivity) && this.activity.messages.size() == 0) {
                            ChatActivity chatActivity3 = this.activity;
                            chatActivity3.startActivity(new Intent(chatActivity3.getApplicationContext(), SubscriptionActivity.class));
                            return;
                        }
                        // If the other person has a photo and this user's image URL is empty, the
                        // user is asked to add a photo and the message stays unsent.
                        if (this.activity.otherProfile.hasPhoto() && profile.getImageUrl().equals("")) {
                            Toast.makeText(this.activity.getApplicationContext(), "Add profile photo", Toast.LENGTH_LONG).show();
                            ChatActivity chatActivity4 = this.activity;
                            chatActivity4.startActivity(new Intent(chatActivity4.getApplicationContext(), ProfileEditActivity.class));
                            return;
                        }
                    }
                    // Reached by premium users in a chat that already has messages and by
                    // non-premium users who pass both checks. The input is cleared and the info
                    // view hidden only after sending.
                    this.activity.sendMessage(this.activity.messageInput.getText().toString().trim());
                    this.activity.messageInput.setText("");
                    this.activity.infoView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ChatActivity chatActivity5 = this.activity;
                // When the chat was opened from a profile, going back returns to that profile
                // rather than opening a second copy.
                if (chatActivity5.openedFromProfile) {
                    chatActivity5.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                Intent intent = new Intent(chatActivity5.getApplicationContext(), ProfileActivity.class);
                intent.putExtra("profile", chatActivity5.otherProfile);
                chatActivity5.startActivity(intent);
                return;
        }
    }
}

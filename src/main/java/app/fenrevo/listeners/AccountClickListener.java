package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.MySubscriptionsActivity;

import app.profile.ProfileRepository;
import model.UserProfile;
import app.media.AppHelper;
import dialogs.ConfirmDialog;
import app.support.CallbackAdapter;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int action;

    public AccountClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountActivity accountActivity;
        switch (this.action) {
            case 0:
                accountActivity = this.activity;
                accountActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                accountActivity = this.activity;
                accountActivity.getClass();
                AppHelper appHelper = AppHelper.getInstance();
                AccountActivity accountActivity2 = this.activity;
                appHelper.getClass();
                UserProfile profile = AppHelper.getProfile(accountActivity2.getApplicationContext());
                if (profile != null) {
                    boolean z = !profile.socialPublic;
                    if (profile.socialPublic) {
                        ProfileRepository profileRepository = this.activity.apiClient;
                        AccountActivity accountActivity3 = this.activity;
                        profileRepository.setAutoAccept(accountActivity3.getApplicationContext(), false);
                        this.activity.showOffState();
                    } else {
                        ProfileRepository profileRepository2 = this.activity.apiClient;
                        AccountActivity accountActivity4 = this.activity;
                        profileRepository2.setAutoAccept(accountActivity4.getApplicationContext(), true);
                        this.activity.showOnState();
                    }
                    this.activity.setSocialVisibility(z);
                    return;
                }
                return;
            case 2:
                accountActivity = this.activity;
                accountActivity.getClass();
                accountActivity.startActivity(new Intent(accountActivity.getApplicationContext(), MySubscriptionsActivity.class));
                return;
            default:
                AccountActivity accountActivity5 = this.activity;
                ConfirmDialog confirmDialog = new ConfirmDialog(accountActivity5.thisActivity, "Delete Account", "Do you want to permanently delete your account?", "Delete", "Cancel", 2131165347);
                confirmDialog.listener = new CallbackAdapter(accountActivity5, 5);
                confirmDialog.open();
                return;
        }
    }
}

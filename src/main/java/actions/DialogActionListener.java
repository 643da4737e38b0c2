/*
 * Each button press casts target to the screen its kind needs, so target must be a
 * SubscriptionActivity for kind 12 and an UploadPhotoActivity otherwise. Any other pairing fails
 * with a ClassCastException on the first press.
 */
package actions;

import com.evtenix.app.activity.SubscriptionActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

import dialogs.DialogListener;
import links.LinkOpener;

/**
 * Kind 12: the subscription screen's policy chooser (positive opens the privacy policy, negative the terms).
 * Kind 13: "Remove my profile photo?" on the photo screen: yes drops the picked photo and closes the avatar dialog.
 */
public final class DialogActionListener implements DialogListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        if (kind == 12) {
            LinkOpener.open(((SubscriptionActivity) target).getApplicationContext(), "https://backend.example/privacy");
            return;
        }
        // Every kind other than 12 lands here, not only 13. The picked file and the shown image
        // are cleared first. The crop dialog is closed only if it exists and is still showing, so
        // a press after it has closed does nothing more.
        UploadPhotoActivity activity = (UploadPhotoActivity) target;
        activity.photoFile = null;
        activity.profileImage.setImageDrawable(null);
        if (activity.cropDialog != null && activity.cropDialog.isShowing()) {
            activity.cropDialog.dismiss();
        }
    }

    @Override
    public void onNegative() {
        if (kind == 12) {
            LinkOpener.open(((SubscriptionActivity) target).getApplicationContext(), "https://backend.example/tos");
        }
    }
}

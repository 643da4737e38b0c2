/*
 * Runs after a post attempt to close the waiting dialog, store the draft text and report the
 * outcome. A published post reloads the owner's items from the first page and schedules a UI task
 * on the host. Otherwise the message is shown as an upgrade prompt when premium is set, or as a
 * plain message.
 */
package app.feed;

import android.content.Context;

import dialogs.ConfirmDialog;
import app.support.CallbackAdapter;
import app.dispatch.UiTask;
import app.media.AppHelper;
import app.tasks.FragmentCallback;

import com.evtenix.app.R;

public final class DraftSaveRunnable implements Runnable {
    public final MyItemsFragment owner;
    public final CallbackAdapter callback;
    public final String draft;
    public final boolean publish;
    public final boolean premium;
    public final String message;

    public DraftSaveRunnable(MyItemsFragment fragment, CallbackAdapter callback, String draft, boolean publish, boolean premium, String message) {
        this.owner = fragment;
        this.callback = callback;
        this.draft = draft;
        this.publish = publish;
        this.premium = premium;
        this.message = message;
    }

    @Override
    public final void run() {
        MyItemsFragment fragment = owner;
        fragment.getClass();
        boolean published = this.publish;
        // The waiting dialog closes before any branch runs, so it closes on success and failure
        // alike.
        callback.dismiss();
        Context context = fragment.context;
        String draftText = this.draft;
        // The draft is stored in every case, including after a successful publish; apply writes it
        // in the background.
        context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("post_draft", draftText).apply();
        String text = this.message;
        if (published) {
            fragment.loadItems(true);
            fragment.session.runOnUiThread(new UiTask(fragment, 23));
        } else if (this.premium) {
            // Confirming this prompt runs the fragment callback assigned next, and present is
            // called only after onConfirm is set.
            ConfirmDialog alertDialog = new ConfirmDialog(fragment.context, "", text, "Upgrade", "Cancel", R.drawable.lock_color);
            alertDialog.onConfirm = new FragmentCallback(fragment, 19);
            alertDialog.present();
        } else {
            new ConfirmDialog(fragment.context).showMessage("", text);
        }
    }
}

/*
 * Behaviour depends only on kind. Kind 4 uses the story adapter and the story, while any other
 * kind treats owner as an Activity; the one-argument constructor gives kind 0.
 */
package app.ads.internal;

import android.app.Activity;
import app.adapters.StoryPagerAdapter;
import app.dispatch.UiTask;
import dialogs.DialogListener;
import helper.ActivityHelper;

/**
 * A confirm dialog's buttons. With a story (kind 4, "Report Story"): confirming reports the story and shows
 * "Reported" on the server's answer.
 * With an activity only (the share-or-rate prompt): positive shares the app, negative rates it.
 */
public class ViewActionListener implements DialogListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ViewActionListener(Object owner, Object item, int kind, boolean unused) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    public ViewActionListener(Activity activity) {
        this(activity, null, 0, false);
    }

    @Override
    public void onPositive() {
        if (kind == 4) {
            StoryPagerAdapter adapter = (StoryPagerAdapter) owner;
            // The callback is set before reportStory so that the answer finds it, and only the UI
            // update is posted to the UI thread. A false answer shows nothing.
            adapter.repository.state.reportCallback = reported -> {
                if (reported) {
                    adapter.activity.runOnUiThread(new UiTask(this, 18));
                }
            };
            adapter.repository.reportStory(adapter.context, ((app.model.Story) item).id);
        } else {
            ActivityHelper.handleOption((Activity) owner, 1);
        }
    }

    @Override
    public void onNegative() {
        // For kind 4, the negative button does nothing.
        if (kind != 4) {
            ActivityHelper.handleOption((Activity) owner, 2);
        }
    }
}

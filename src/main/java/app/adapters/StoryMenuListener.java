/*
 * Handles the menu button on a story page. Type 0 asks whether to delete the story, and any other
 * value asks whether to report it. Each branch shows a ConfirmDialog whose listener receives the
 * pager adapter and the story, along with a code: 6 for delete, 4 for report.
 */
package app.adapters;

import android.view.View;

import app.ads.internal.ViewActionListener;
import dialogs.ConfirmDialog;
import V2.AcceptActionListener;

public final class StoryMenuListener implements View.OnClickListener {
    public final app.model.Story story;
    public final StoryPagerAdapter adapter;
    /**
     * Set by StoryPagerAdapter from story.isOwn: 0 for the user's own stories and 1 for everyone
     * else's.
     */
    public final int type;

    public StoryMenuListener(StoryPagerAdapter storyPagerAdapter, app.model.Story story, int type) {
        this.type = type;
        this.adapter = storyPagerAdapter;
        this.story = story;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View caller) {
        switch (this.type) {
            case 0:
                StoryPagerAdapter storyPagerAdapter = this.adapter;
                ConfirmDialog confirmDialog = new ConfirmDialog(this.adapter.context, "Delete Story", "Do you want to delete this Story?", "Delete", "No", 2131165347);
                confirmDialog.listener = new AcceptActionListener(storyPagerAdapter, this.story, 6, false);
                confirmDialog.show();
                break;
            default:
                StoryPagerAdapter storyPagerAdapter2 = this.adapter;
                ConfirmDialog confirmDialog2 = new ConfirmDialog(this.adapter.context, "Report Story", "Do you want to report this Story?", "Report", "No", 2131165347);
                confirmDialog2.listener = new ViewActionListener(storyPagerAdapter2, this.story, 4, false);
                confirmDialog2.show();
                break;
        }
    }
}

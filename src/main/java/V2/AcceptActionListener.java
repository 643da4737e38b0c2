/*
 * One class serves unrelated roles, told apart by kind and by which constructor filled it. Only
 * kind 6 gives the dialog buttons behaviour, and the two static methods work on any context
 * without an instance. For kind 6, the answer to the delete request comes back through the
 * repository's shared reportCallback, which is set just before the request starts, and the answer
 * is then applied on the UI thread.
 */
package V2;

/**
 * Merged holder. Kind 8: the login screen's helper, whose host is the LoginActivity and whose callback receives the
 * reset-password result (ForgotPasswordListener reads both). As the app-set-id store of Play services (library case),
 * first is the context and the static helpers reach its preferences. Kind 6: the story viewer's "Delete Story" dialog
 * (first the StoryPagerAdapter, second the story); confirming deletes the story on the server and takes it out of the viewer.
 */
public class AcceptActionListener implements dialogs.DialogListener {
    /**
     * host and first always hold the same object, because both constructors assign the first
     * argument to each.
     */
    public final Object host;
    public final Object first;
    public final Object second;
    public final int kind;
    public Object callback;
    public Object body;
    // Media setup data (ads' stream reader): the track format and the seeker.
    public Object format;
    public Object seeker;

    public AcceptActionListener(Object host, int kind) {
        this(host, null, kind, false);
    }

    public AcceptActionListener(Object first, Object second, int kind, boolean unused) {
        this.host = first;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        if (kind != 6) {
            return;
        }
        app.adapters.StoryPagerAdapter adapter = (app.adapters.StoryPagerAdapter) first;
        app.model.Story story = (app.model.Story) second;
        // The callback is stored before deleteStory is called so that the answer to this request
        // finds it. A false answer leaves the viewer as it was.
        adapter.repository.state.reportCallback = deleted -> adapter.activity.runOnUiThread(() -> {
            if (deleted) {
                com.evtenix.app.activity.StoryViewActivity viewer = (com.evtenix.app.activity.StoryViewActivity) adapter.activity;
                // Stories are matched by id rather than by object, so every entry with the deleted
                // story's id is removed.
                viewer.stories.removeIf(s -> story.id.equals(s.id));
                // Home reloads its story bubbles on return.
                viewer.getSharedPreferences("user_prefs_fenrevo", android.content.Context.MODE_PRIVATE).edit().putBoolean("refresh_story", true).apply();
                if (viewer.stories.isEmpty()) {
                    viewer.finish();
                } else {
                    // The pages are made again, since the remaining stories moved.
                    viewer.storyPager.setAdapter(adapter);
                    viewer.currentIndex = 0;
                    viewer.showCurrentStory();
                }
            }
        });
        adapter.repository.deleteStory(adapter.context, story.id);
    }

    @Override
    public void onNegative() {
    }

    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getSharedPreferences("app_set_id_storage", android.content.Context.MODE_PRIVATE);
    }

    public static void touchLastUsedTime(android.content.Context context) {
        // commit writes synchronously and its success flag is ignored. The stored value is the
        // current wall-clock time in milliseconds.
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
    }
}

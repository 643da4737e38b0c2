/*
 * Handles taps on the recently active screen's header controls, and the integer passed in picks
 * which of four actions runs. Each branch reaches straight into the fragment's public fields and
 * methods. Opening the own-profile screen hides the badge first, and the search branch shows and
 * focuses the input with the keyboard. Another branch opens the story posting screen, and any
 * other value clears the saved search and reloads the feed.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.media.AppHelper;

import com.evtenix.app.activity.ProfileMyActivity;
import com.evtenix.app.activity.StoryPostActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the avatar, 1 for the search button, 2 for story
     * posting, and any other value clears the search; the fragment itself creates 0, 1 and 3.
     */
    public final int action;
    public final RecentlyActiveFragment fragment;

    public ActionClickListener(RecentlyActiveFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecentlyActiveFragment fragment = (RecentlyActiveFragment) this.fragment;
                fragment.badgeView.setVisibility(View.GONE);
                fragment.startActivity(new Intent(fragment.getContext(), ProfileMyActivity.class));
                return;
            case 1:
                RecentlyActiveFragment feedFragment = (RecentlyActiveFragment) this.fragment;
                feedFragment.searchInput.setVisibility(View.VISIBLE);
                feedFragment.searchInput.requestFocus();
                ((InputMethodManager) feedFragment.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                EditText editText = feedFragment.searchInput;
                // Moves the cursor to the end so typing continues after any text already in the
                // field; a 5-character query puts the cursor at 5.
                editText.setSelection(editText.getText().length());
                return;
            case 2:
                RecentlyActiveFragment activeFragment = (RecentlyActiveFragment) this.fragment;
                activeFragment.getClass();
                activeFragment.startActivity(new Intent(activeFragment.context, (Class<?>) StoryPostActivity.class));
                return;
            default:
                RecentlyActiveFragment feedFragment2 = (RecentlyActiveFragment) this.fragment;
                // The query is cleared both in memory and in the saved preference, because
                // reloadFeed(true, false) copies a non-empty saved text back into the query, which
                // would restore the old search.
                feedFragment2.searchParams.query = "";
                if (feedFragment2.getContext() != null) {
                    Context context = feedFragment2.getContext();
                    context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("search_text", "").apply();
                }
                // Hides the search label and empties the input before the fresh first page is
                // requested.
                feedFragment2.updateSearchUi();
                feedFragment2.reloadFeed(true, false);
                return;
        }
    }
}

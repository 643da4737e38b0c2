/*
 * Handles the keyboard's Done action in the search inputs of two screens: kind 0 is the recently
 * active fragment, and any other value is the home fragment. Both branches run the same steps. A
 * non-blank trimmed entry becomes the query, the label is refreshed, the list reloads from the
 * first page keeping that query, and the keyboard is hidden. The input is then hidden whether or
 * not anything was typed.
 */
package app.feed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.base.RejectRequestListener;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Cast to the fragment type that kind selects, so a mismatched pair throws ClassCastException
     * in onEditorAction.
     */
    public final RejectRequestListener target;

    public SearchEditorActionListener(int kind, RejectRequestListener fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                RecentlyActiveFragment recentlyActiveFragment = (RecentlyActiveFragment) this.target;
                // Only IME_ACTION_DONE is handled; other actions return false so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Blank input leaves the query and list unchanged: "  " trims to empty, while
                    // "  cats " becomes "cats".
                    if (!recentlyActiveFragment.searchInput.getText().toString().trim().equals("")) {
                        recentlyActiveFragment.searchParams.query = recentlyActiveFragment.searchInput.getText().toString().trim();
                        recentlyActiveFragment.updateSearchUi();
                        // keepSearch true stops reloadFeed from replacing the new query with a
                        // saved one.
                        recentlyActiveFragment.reloadFeed(true, true);
                        if (recentlyActiveFragment.getActivity() != null) {
                            ((InputMethodManager) recentlyActiveFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(recentlyActiveFragment.searchInput.getWindowToken(), 0);
                        }
                    }
                    recentlyActiveFragment.searchInput.setVisibility(View.GONE);
                    // Returning true marks the Done action as consumed.
                    return true;
                }
                recentlyActiveFragment.getClass();
                return false;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The home screen runs the same steps, calling updateSearchLabel and
                // loadItems(true, true) in place of updateSearchUi and reloadFeed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!homeFragment.searchInput.getText().toString().trim().equals("")) {
                        homeFragment.searchState.query = homeFragment.searchInput.getText().toString().trim();
                        homeFragment.updateSearchLabel();
                        homeFragment.loadItems(true, true);
                        if (homeFragment.getActivity() != null) {
                            ((InputMethodManager) homeFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(homeFragment.searchInput.getWindowToken(), 0);
                        }
                    }
                    homeFragment.searchInput.setVisibility(View.GONE);
                    return true;
                }
                homeFragment.getClass();
                return false;
        }
    }
}

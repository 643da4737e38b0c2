/*
 * One click handler class serves several views of a HomeFragment, and the id given at construction
 * picks the action.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtenix.app.activity.ProfileMyActivity;

public final class ActionClickListener2
implements View.OnClickListener {
    public final HomeFragment owner;
    public final int actionId;

    public ActionClickListener2(HomeFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Any id other than 0 and 1 clears the search; HomeFragment passes 2 for the search
            // label. The stored query is blanked before loadItems(true, false) runs. That call
            // restores any non-empty saved query, so skipping this step would bring the old search
            // back.
            default: {
                this.owner.searchState.query = "";
                if (this.owner.getContext() != null) {
                    this.owner.getContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("search_text_p", "")
                            .apply();
                }
                this.owner.updateSearchLabel();
                this.owner.loadItems(true, false);
                break;
            }
            // Id 1 comes from the cancel button. It reveals the search box, focuses it, asks for
            // the soft keyboard and puts the cursor after the existing text.
            case 1: {
                this.owner.searchInput.setVisibility(View.VISIBLE);
                this.owner.searchInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) this.owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(2, 1);
                this.owner.searchInput.setSelection(this.owner.searchInput.getText().length());
                break;
            }
            // Id 0 comes from the avatar and opens ProfileMyActivity.
            case 0: {
                this.owner.startActivity(new Intent(this.owner.getContext(), ProfileMyActivity.class));
                break;
            }
        }
    }
}

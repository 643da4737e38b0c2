/*
 * Opens a screen when a UserAdapter grid cell is tapped, starting the activity from the adapter's
 * context. The kind fixed at construction picks the target. UserAdapter passes 0 for the viewer's
 * own new profile and 1 for the viewer's own profile that is not new.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.ProfileMyActivity;

public final class NavClickListener implements View.OnClickListener {
    // 0 opens the own profile, any other value the get-featured screen
    public final int kind;
    public final UserAdapter adapter;

    public NavClickListener(UserAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.adapter.context.startActivity(new Intent(this.adapter.context, ProfileMyActivity.class));
                return;
            }
            default: {
                this.adapter.context.startActivity(new Intent(this.adapter.context, GetFeaturedActivity.class));
                return;
            }
        }
    }
}

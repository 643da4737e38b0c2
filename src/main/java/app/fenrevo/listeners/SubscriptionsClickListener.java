/*
 * Action 0 calls m().b() on the subscriptions activity. Any other action opens the Play Store
 * subscription management page with an ACTION_VIEW intent. Each button gets its own instance,
 * built with the activity and its code.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtenix.app.activity.MySubscriptionsActivity;

public final class SubscriptionsClickListener implements View.OnClickListener {
    public final int action;
    public final MySubscriptionsActivity activity;

    public SubscriptionsClickListener(MySubscriptionsActivity mySubscriptionsActivity1, int i) {
        this.action = i;
        this.activity = mySubscriptionsActivity1;
    }

    @Override
    public final void onClick(View view) {
        MySubscriptionsActivity mySubscriptionsActivity = this.activity;
        switch (this.action) {
        case 0:
            int i = MySubscriptionsActivity.SUBSCRIPTIONS_DEFAULT_STATE;
            mySubscriptionsActivity.m().b();
            return;
        default:
            int i2 = MySubscriptionsActivity.SUBSCRIPTIONS_DEFAULT_STATE;
            mySubscriptionsActivity.getClass();
            // ACTION_VIEW on an https URI lets the system choose the app that opens it. If no
            // installed app can handle it, startActivity throws ActivityNotFoundException, and
            // nothing here catches it.
            mySubscriptionsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
            return;
        }
    }
}

/*
 * Opens LoginActivity for action 0 and SignUpActivity for any other action, using the application
 * context of the MainActivity given to the constructor. Each button on that screen gets its own
 * instance with its code.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.SignUpActivity;

public final class MainNavClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
        case 0:
            mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), LoginActivity.class));
            return;
        default:
            mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), SignUpActivity.class));
            return;
        }
    }
}

/*
 * Carries a fragment and a request kind, both also kept by Presenter, and reacts to confirm-dialog
 * buttons. Only the positive button of kind 19 does anything.
 */
package app.tasks;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.presenter.Presenter;
import com.evtenix.app.activity.SubscriptionActivity;
import dialogs.DialogListener;

/**
 * A fragment's request or dialog handler. As a dialog handler, kind 19 ("Upgrade") opens the
 * subscription screen.
 */
public class FragmentCallback extends Presenter implements DialogListener {
    public final Object fragment;

    public FragmentCallback(Object fragment, int kind) {
        super(fragment, kind);
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        if (kind == 19) {
            Fragment host = (Fragment) fragment;
            // A fragment detached from its activity has no context to start from, so in that case
            // the subscription screen is simply not opened.
            if (host.getActivity() != null) {
                host.startActivity(new Intent(host.getActivity(), SubscriptionActivity.class));
            }
        }
    }

    /**
     * The negative button is ignored for every kind.
     */
    @Override
    public void onNegative() {
    }
}

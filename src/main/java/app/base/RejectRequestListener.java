package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the home pager's list fragments: onCreateView(inflater, container) builds the page. */
public class RejectRequestListener extends app.fragment.BaseFragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}

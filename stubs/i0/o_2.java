// Stand-in name for androidx.fragment's Fragment (served): v = onCreateView, A = onResume, X = its "called" flag,
// h = getActivity.
package i0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class o_2 extends Fragment {
    public boolean X;

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The host activity (getActivity). */
    public k.j_2 h() {
        return (k.j_2) getActivity();
    }

    public void A() {
        X = true;
    }

    /** The same hook under the name some screens override. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return v(inflater, container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }
}

// Stand-in name for androidx.fragment's FragmentManager (served): wraps the activity's real manager.
package i0;

import androidx.fragment.app.FragmentManager;

public class D_2 {
    public final FragmentManager manager;
    public final f.x_2 g;
    public final Back h = new Back();

    public D_2(FragmentManager manager, f.x_2 dispatcher) {
        this.manager = manager;
        this.g = dispatcher;
    }

    /** Whether the manager has a back stack to pop (field a, as the back callback reads it). */
    public final class Back {
        public boolean a;
    }

    public boolean z(boolean force) {
        boolean ran = manager.executePendingTransactions();
        h.a = manager.getBackStackEntryCount() > 0;
        return ran;
    }

    public boolean O() {
        return manager.popBackStackImmediate();
    }
}

// Stand-in for androidx.lifecycle LiveData internals (private in the served class): lock, value, post runnable.
package m0;

public class x_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    /**
     * Empty here; the LiveData runnable applies the pending value.
     */
    public final Runnable j = new Runnable() {
        @Override
        public void run() {
        }
    };
}

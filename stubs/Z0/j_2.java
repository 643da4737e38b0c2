// Stand-in for WorkManager SettableFuture (not served): only the members its callers use.
package Z0;

public class j_2 {
    /**
     * Stores nothing and returns false; SettableFuture's set completes the future and returns
     * true.
     */
    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable error) {
        return false;
    }
}

// Stand-in for WorkManager internals (not served): only the members its callers use.
package app.db;

public class BoundQuery {
    public static <T> T acquire(String p0, int p1) {
        return null;
    }
    public void bindString(String p0, int p1) {
    }
    public void release() {
    }
}

// Stand-in for WorkManager internals (not served): only the members its callers use.
package app.db;

public class Database {
    public void assertNotMainThread() {
    }
    public <T> T query(app.db.BoundQuery p0) {
        return null;
    }
    public <T> T beginTransaction() {
        return null;
    }
    public <T> T setTransactionSuccessful() {
        return null;
    }
    public <T> T endTransaction() {
        return null;
    }
}

// Stand-in for an SDK-internal class (not served): only the members its callers use.
package database;

public class BaseDatabase extends androidx.work.impl.WorkDatabase {
    public void beginTransaction() {
    }
    public void assertNotSuspendingTransaction() {
    }
    public void setTransactionSuccessful() {
    }
    public void endTransaction() {
    }
}

// Stand-in for WorkManager internals (not served): only the members its callers use.
package database;

public class BaseDatabase extends androidx.work.impl.WorkDatabase {
    /**
     * No transaction is opened or ended here, unlike Room's.
     */
    public void beginTransaction() {
    }
    public void assertNotSuspendingTransaction() {
    }
    public void setTransactionSuccessful() {
    }
    public void endTransaction() {
    }
}

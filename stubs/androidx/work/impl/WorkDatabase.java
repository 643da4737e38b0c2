// Stand-in for WorkManager internals (not served): only the members its callers use.
package androidx.work.impl;

public class WorkDatabase {
    public WorkSpecDao n() {
        return null;
    }
    public <T> T m() {
        return null;
    }
    /**
     * Does nothing in this stub, and neither does endTransaction; in Room, these mark the open
     * transaction successful and then end it.
     */
    public void setTransactionSuccessful() {
    }
    public void endTransaction() {
    }
}

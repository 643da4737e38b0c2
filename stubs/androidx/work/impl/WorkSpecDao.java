// Stand-in for WorkManager WorkSpecDao (not served): only the members its callers use.
package androidx.work.impl;

public interface WorkSpecDao {
    workmodel.WorkSpec getWorkSpec(String id);
}

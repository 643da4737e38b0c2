// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class UserListAdapter {
    public static Object QUERY_FLAG;
}

// Stand-in for OneSignal internals (not served): the SDK database.
package push;

public class DatabaseImpl extends app.db.Database {
    public void delete(String table, String where, String[] args) {
    }
}

// Stand-in for OneSignal internals (not served): the SDK database.
package sdkcore;

import android.content.ContentValues;

public class DatabaseHelper extends app.db.Database {
    public void insert(String table, ContentValues values) {
    }
}

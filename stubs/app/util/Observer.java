// Stand-in for androidx.core's font-provider client and font callback (not served here).
package app.util;

import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;

public interface Observer {
    void close();

    Cursor query(Uri uri, String[] projection, String[] args);

    void applyFont(Typeface typeface);
}

/*
 * Callback for a loaded list of items plus a hasMore flag, or for a failed load.
 */
package app.profile;

import java.util.ArrayList;

public interface ListLoadListener {
    void onListLoaded(ArrayList items, boolean hasMore);
    void onLoadFailed();
}

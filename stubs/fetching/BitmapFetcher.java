// Stand-in for an SDK's bitmap fetch task (not served): holds its arguments.
package fetching;

import android.content.Context;

import fetch.Fetcher;

public class BitmapFetcher implements Fetcher {
    public final Context context;
    public final String url;
    public final Object listener;
    public final boolean cacheable;

    public BitmapFetcher(Context context, String url, Object listener, boolean cacheable) {
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.cacheable = cacheable;
    }
}

// Stand-in for Google Mobile Ads internals (not served): the client-usage monitor; it is off, so nothing is collected.
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.ArrayDeque;

public class CuiMonitor implements Runnable {
    public static final Object INIT_LOCK = new Object();
    public static final Object EVENT_LOCK = new Object();
    public boolean started;
    public android.content.Context context;
    public String appId;
    public Object packageVersion;
    public MessageBuilder batchBuilder;
    public VersionInfo sdkInfo;
    public AdapterList adapters;
    public AbstractCollection recentEvents = new ArrayDeque();

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void run() {
    }
}

// Stand-in for GMS GoogleApiClient state (not served).
package app.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SessionManager {
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public final Map connections = new HashMap();
    public final Session session = new Session();
    public ConnectionWorker worker;
    public Object options, clientFactory, apiKey, callbacks, handler;

    public static class Session {
        public Set pending;
    }
}

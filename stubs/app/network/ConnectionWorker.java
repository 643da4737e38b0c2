// Stand-in for GMS GoogleApiClient connection worker (not served).
package app.network;

import java.util.concurrent.locks.Lock;

public class ConnectionWorker {
    public ConnectionWorker(SessionManager manager, Object options, Object clientFactory, Object apiKey, Object callbacks, Lock lock, Object handler) {
    }

    public void start() {
    }
}

// Stand-in for GMS GoogleApiClient host (not served).
package app.network;

public class ConnectionHost {
    public static void release(ConnectionHost host) {
    }
}

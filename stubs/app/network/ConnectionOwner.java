// Stand-in for GMS GoogleApiClient connection owner (not served).
package app.network;

public interface ConnectionOwner {
    void resetSessions();

    void connect();

    boolean isReady();
}

// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio;

/**
 * An error of the socket client's transport.
 */
public class SocketError extends Exception {
    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}

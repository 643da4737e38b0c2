package app.engineio;

/**
 * An error of the socket client's transport.
 */
public class SocketError extends Exception {
    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

/**
 * Something the manager undoes when it cleans up (a listener registration, a timer).
 */
public interface Handle {
    void destroy();
}

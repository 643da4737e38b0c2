package app.socket;

/**
 * Something the manager undoes when it cleans up (a listener registration, a timer).
 */
public interface Handle {
    void destroy();
}

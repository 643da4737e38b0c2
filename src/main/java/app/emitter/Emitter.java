package app.emitter;

/**
 * The socket client's event emitter: the served socket.io emitter (on, once, off, emit).
 */
public class Emitter extends io.socket.emitter.Emitter {
}

// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package app.emitter;

/**
 * The socket client's event emitter: the served socket.io emitter (on, once, off, emit).
 */
public class Emitter extends io.socket.emitter.Emitter {
}

// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package app.listeners;

/**
 * A socket client event listener (the served socket.io Emitter.Listener).
 */
public interface Listener extends io.socket.emitter.Emitter.Listener {
}

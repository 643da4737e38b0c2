// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package socketclient;

/**
 * The answer to an emitted packet (the served socket.io Ack).
 */
public interface AckCallback extends io.socket.client.Ack {
}

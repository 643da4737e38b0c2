package socketclient;

/**
 * The answer to an emitted packet (the served socket.io Ack).
 */
public interface AckCallback extends io.socket.client.Ack {
}

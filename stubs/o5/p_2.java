// Stand-in name for socket.io-client's Socket (served): c = emit, f = on, d = off.
package o5;

import io.socket.client.Socket;

public class p_2 {
    public final Socket socket;

    public p_2(Socket socket) {
        this.socket = socket;
    }

    public void c(String event, Object... args) {
        socket.emit(event, args);
    }

    public void f(String event, p5.a_2 listener) {
        socket.on(event, listener);
    }

    public void d(String event, p5.a_2 listener) {
        socket.off(event, listener);
    }
}

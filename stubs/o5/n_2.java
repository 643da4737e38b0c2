// Stand-in name for socket.io-client's Socket open/close runnables (served): kind 0 connects, 1 disconnects.
package o5;

public class n_2 implements Runnable {
    public final p_2 socket;
    public final int kind;

    public n_2(p_2 socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.socket.connect();
        } else {
            socket.socket.disconnect();
        }
    }
}

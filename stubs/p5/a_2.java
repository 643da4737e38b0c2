// Stand-in name for socket.io-client's Emitter.Listener (served): a = call.
package p5;

import io.socket.emitter.Emitter;

public interface a_2 extends Emitter.Listener {
    void a(Object... args);

    @Override
    default void call(Object... args) {
        a(args);
    }
}

/*
 * Holds a socket channel and a request; d closes the channel when one is set and ignores any
 * IOException from closing.
 */
package app.dispatch;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public final class ChannelTask extends F4.n_2 {
    public SocketChannel channel;
    public E4.b_2 request;

    @Override
    public final void d() {
        try {
            SocketChannel channel = this.channel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
    }
}

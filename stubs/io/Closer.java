// Stand-in for Ion / AndroidAsync internals (not served): only the members its callers use.
package io;

public class Closer {
    /**
     * Closes nothing here; the library's closeQuietly closes the channel and ignores errors.
     */
    public static void closeQuietly(java.nio.channels.SocketChannel p0) {
    }
}

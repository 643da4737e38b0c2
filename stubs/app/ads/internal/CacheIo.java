// Stand-in for Google Mobile Ads internals (not served): little-endian readers of the disk cache.
package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CacheIo {
    public static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static int readInt(InputStream in) throws IOException {
        return read(in) | (read(in) << 8) | (read(in) << 16) | (read(in) << 24);
    }

    public static long readLong(InputStream in) throws IOException {
        return (readInt(in) & 0xFFFFFFFFL) | ((long) readInt(in) << 32);
    }

    public static String readString(InputStream in) throws IOException {
        byte[] bytes = new byte[(int) readLong(in)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) read(in);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

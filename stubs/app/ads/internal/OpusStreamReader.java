// Stand-in for Google Mobile Ads internals (not served): the Opus stream reader.
package app.ads.internal;

public class OpusStreamReader extends StreamReader {
    public static final byte[] SIGNATURE = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};

    public static boolean matchesSignature(ByteReader data, byte[] signature) {
        if (data.bytesLeft() < signature.length) {
            return false;
        }
        for (byte b : signature) {
            if (data.readUnsignedByte() != (b & 0xFF)) {
                return false;
            }
        }
        return true;
    }
}

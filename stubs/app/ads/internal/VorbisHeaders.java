// Stand-in for Google Mobile Ads internals (not served): Vorbis header checks.
package app.ads.internal;

public final class VorbisHeaders {
    public static boolean verifyHeaderType(int headerType, ByteReader data, boolean quiet) throws MalformedDataException {
        if (data.bytesLeft() < 7 || data.readUnsignedByte() != headerType) {
            return false;
        }
        for (char c : "vorbis".toCharArray()) {
            if (data.readUnsignedByte() != c) {
                return false;
            }
        }
        return true;
    }
}

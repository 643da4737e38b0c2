// Stand-in for Google Mobile Ads internals (not served): media input with a peek position; the stand-in has no data, so reads end at once.
package app.ads.internal;

public class DefaultInput implements MediaInput {
    public long position;
    public long length = -1L;
    public int peekPosition;

    public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    }

    public void advancePeekPosition(int length, boolean allowEndOfInput) {
        peekPosition += length;
    }

    public void skipFully(int length) {
        position += length;
    }

    public int read(byte[] target, int offset, int length) {
        return -1;
    }
}

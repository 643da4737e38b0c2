// Stand-in for Google Mobile Ads internals (not served): a byte array read from a position up to a limit.
package app.ads.internal;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void reset(int newLimit) {
        if (data.length < newLimit) {
            data = new byte[newLimit];
        }
        position = 0;
        limit = newLimit;
    }

    public void replaceData(int newLimit, byte[] newData) {
        data = newData;
        limit = newLimit;
        position = 0;
    }

    /**
     * Unlike the player library's byte array, this and setLimit and skipBytes check no range, so a
     * position past the limit is accepted.
     */
    public void setPosition(int newPosition) {
        position = newPosition;
    }

    public void setLimit(int newLimit) {
        limit = newLimit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }
}

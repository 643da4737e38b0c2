// Stand-in for Google Mobile Ads internals (not served): reads one Ogg stream's packets; the stand-in finds no headers.
package app.ads.internal;

import V2.AcceptActionListener;

public class StreamReader {
    public final PacketAssembler assembler = new PacketAssembler();
    public final AcceptActionListener setupData = new AcceptActionListener(null, 0);
    public MediaOutput output;
    public TrackWriter trackOutput;
    public Seeker seeker;
    public int state;
    public boolean seekMapSet;
    public boolean formatSet;
    public long sampleRate;
    public long targetGranule;
    public long currentGranule;
    public long payloadStart;
    public long bytesUntilPage;

    /**
     * When headerData is true, this stub keeps setupData and payloadStart as they were; the real
     * reader starts fresh setup data and zeroes the payload start.
     */
    public void reset(boolean headerData) {
        state = headerData ? 0 : 1;
        currentGranule = 0;
        targetGranule = -1L;
    }

    public boolean readHeaders(ByteReader packet, long position, AcceptActionListener setupData) {
        return false;
    }

    public void onSeekEnd(long granule) {
        currentGranule = granule;
    }

    public long preparePayload(ByteReader packet) {
        return -1L;
    }
}

// Stand-in for Google Mobile Ads internals (not served): assembles Ogg packets; the stand-in reads none.
package app.ads.internal;

public class PacketAssembler {
    public final PageHeader header = new PageHeader();
    public final ByteReader packet = new ByteReader(0);
    public int segmentIndex = -1;
    public boolean populated;

    public boolean populate(DefaultInput input) {
        return false;
    }
}

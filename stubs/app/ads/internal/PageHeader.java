// Stand-in for Google Mobile Ads internals (not served): an Ogg page header; the stand-in reads none.
package app.ads.internal;

public class PageHeader {
    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;

    public boolean populate(DefaultInput input, boolean quiet) {
        return false;
    }
}

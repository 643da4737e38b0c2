// Stand-in for Google Mobile Ads internals (not served): the seeker of a stream of known length.
package app.ads.internal;

public class PageSeeker extends UnseekableSeeker {
    public PageSeeker(StreamReader reader, long payloadStart, long payloadEnd, long firstPageSize, long firstPageGranule, boolean lastPage) {
        super(0);
    }
}

// Stand-in for Google Mobile Ads internals (not served): the seeker a stream's setup data gives.
package app.ads.internal;

public class SetupSeeker extends UnseekableSeeker {
    public SetupSeeker() {
        super(0);
    }
}

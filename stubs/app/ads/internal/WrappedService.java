// Stand-in for Google Mobile Ads internals (not served): a wrapped service.
package app.ads.internal;

public class WrappedService {
}

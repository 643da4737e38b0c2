// Stand-in for Google Mobile Ads internals (not served): a source of a service.
package app.ads.internal;

public interface ServiceSource {
    Object obtain();
}

// Stand-in for Google Mobile Ads internals (not served): a seek map.
package app.ads.internal;

public interface SeekMap {
}

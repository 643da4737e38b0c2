// Stand-in for Google Mobile Ads internals (not served): media input.
package app.ads.internal;

public interface MediaInput {
}

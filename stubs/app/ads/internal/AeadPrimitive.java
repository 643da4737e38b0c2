// Stand-in for Google Mobile Ads internals (not served): an AEAD primitive (crypto).
package app.ads.internal;

public interface AeadPrimitive {
}

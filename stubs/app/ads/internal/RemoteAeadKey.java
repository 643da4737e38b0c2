// Stand-in for Google Mobile Ads internals (not served): a remote AEAD key (crypto).
package app.ads.internal;

public class RemoteAeadKey {
}

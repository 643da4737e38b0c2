// Stand-in for Google Mobile Ads internals (not served): key material types (crypto).
package app.ads.internal;

public enum MaterialType {
    REMOTE
}

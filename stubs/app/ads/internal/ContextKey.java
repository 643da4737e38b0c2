// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class ContextKey {
}

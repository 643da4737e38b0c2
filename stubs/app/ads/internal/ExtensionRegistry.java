// Stand-in for Google Mobile Ads internals (not served): the lite extension registry.
package app.ads.internal;

public class ExtensionRegistry {
}

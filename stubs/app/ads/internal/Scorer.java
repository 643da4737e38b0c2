// Stand-in for Google Mobile Ads internals (not served): scores an item.
package app.ads.internal;

public interface Scorer {
    int score(Object item);
}

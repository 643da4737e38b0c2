// Stand-in for Google Mobile Ads internals (not served): builds a view stack.
package app.ads.internal;

public interface StackFactory {
    StackHandle buildView();
}

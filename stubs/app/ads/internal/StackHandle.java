// Stand-in for Google Mobile Ads internals (not served): a view stack.
package app.ads.internal;

public class StackHandle {
}

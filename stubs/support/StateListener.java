// Stand-in for Google Mobile Ads internals (not served): a state-change listener.
package support;

public interface StateListener {
}

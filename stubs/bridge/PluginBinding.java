// Stand-in for Google Mobile Ads internals (not served): a bound plugin.
package bridge;

public interface PluginBinding {
}

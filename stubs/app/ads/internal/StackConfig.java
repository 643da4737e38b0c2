// Stand-in for Google Mobile Ads internals (not served): a view stack's configuration.
package app.ads.internal;

public class StackConfig {
    public StackConfig(Object parent, int mode, int level, boolean flag, Object listener) {
    }
}

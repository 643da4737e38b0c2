// Stand-in for Google Mobile Ads internals (not served): the validator page bridge.
package app.ads.internal;

public class ValidatorBridge {
    public JsChannel channel;
}

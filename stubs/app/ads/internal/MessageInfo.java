// Stand-in for Google Mobile Ads internals (not served): a lite message's schema.
package app.ads.internal;

public class MessageInfo {
    public MessageInfo(LiteMessage instance, String info, Object[] objects) {
    }
}

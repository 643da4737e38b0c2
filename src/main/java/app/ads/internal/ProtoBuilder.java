/*
 * Builder for a LiteMessage that passes the message to its LiteBuilder base.
 */
package app.ads.internal;

public final class ProtoBuilder extends LiteBuilder {
    public ProtoBuilder(LiteMessage message) {
        super(message);
    }
}

// Stand-in for Google Mobile Ads internals (not served): the lite message builder base.
package app.ads.internal;

public class LiteBuilder {
    public final LiteMessage message;

    public LiteBuilder(LiteMessage message) {
        this.message = message;
    }
}

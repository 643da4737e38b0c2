// Stand-in for Google Mobile Ads internals (not served): a lite message builder.
package app.ads.internal;

public class MessageBuilder extends LiteBuilder {
    public Object instance;

    public MessageBuilder(LiteMessage message) {
        super(message);
        this.instance = message;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}

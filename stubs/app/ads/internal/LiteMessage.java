// Stand-in for Google Mobile Ads internals (not served): the lite message base; nothing is parsed.
package app.ads.internal;

public abstract class LiteMessage {
    public static void registerDefaultInstance(Class type, LiteMessage instance) {
    }

    public static LiteMessage parsePartial(LiteMessage defaultInstance, ByteData data, ExtensionRegistry registry) throws InvalidMessageException {
        return defaultInstance;
    }

    public abstract Object dynamicMethod(int method, LiteMessage message);
}

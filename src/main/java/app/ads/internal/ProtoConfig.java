/*
 * Lite message with a single flags_ field and a shared default instance. The default is registered
 * with LiteMessage when the class loads, and parseFrom parses against it. dynamicMethod answers
 * operation requests keyed by lite.MethodKinds.ordinal.
 */
package app.ads.internal;

public final class ProtoConfig extends LiteMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags_;
    private static volatile MessageParser PARSER;

    static {
        // Registration runs once at class load, before parseFrom or getDefaultInstance can be
        // called.
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteData data, ExtensionRegistry registry) throws InvalidMessageException {
        return (ProtoConfig) LiteMessage.parsePartial(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Ordinal 0 returns the byte 1, 1 returns null, 2 message info with an empty description,
        // 3 a new instance, 4 a builder, 5 the default instance and 6 the parser; any other
        // ordinal throws UnsupportedOperationException.
        switch (lite.MethodKinds.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = {""};
                ProtoConfig instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", objectArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without a lock, and only while it is null does
                // the class lock guard its creation, so concurrent first calls end up sharing one
                // DefaultParser.
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                } else {
                    Class<ProtoConfig> protoConfigClass = ProtoConfig.class;
                    synchronized (protoConfigClass) {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getFlags() {
        return this.flags_;
    }
}

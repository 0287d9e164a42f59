/*
 * Protobuf lite message whose one field is a repeated list of FieldReference messages. It declares
 * no accessor for that list, so the protobuf runtime reads and writes it through the names given
 * in the message info. A shared default instance is registered when the class loads, and it backs
 * new builders and the parser. The k dispatch answers the runtime's requests in the same way as
 * the other messages.
 */
package app.proto;

/**
 * 字段引用列表消息：field 2 = repeated FieldReference。
 */
public final class FieldsMessage extends com.google.protobuf.GeneratedMessageLite {
    /** repeated FieldReference fields = 2; */
    public static final int FIELDS_FIELD_NUMBER = 2;

    private com.google.protobuf.Internal.ProtobufList fields_ = com.google.protobuf.ProtobufArrayList.d;

    /**
     * Must be constructed before the static block below registers it.
     */
    private static final FieldsMessage DEFAULT_INSTANCE = new FieldsMessage();

    static {
        // 註冊預設實例。
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile so that the double-checked creation below publishes a fully built parser.
     */
    private static volatile com.google.protobuf.Parser PARSER;

    @Override
    public final Object k(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldsMessage();
            case NEW_BUILDER:
                return new app.builder.MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                {
                    // The class literal after the field name gives the runtime the element type of
                    // the repeated field, which it needs to parse the list.
                    Object[] objects = new Object[] {"fields_", FieldReference.class};
                    return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // A single volatile read serves the common case where the parser already exists.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldsMessage.class) {
                        // Rechecked inside the lock so that concurrent callers end up sharing one
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers initialized without inspecting the list.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Thrown for any request kind that no case above covers.
        throw new UnsupportedOperationException();
    }
}

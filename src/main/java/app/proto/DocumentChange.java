/*
 * Protobuf lite message carrying a document name, a read timestamp and a list of removed target
 * ids. A single default instance is created and registered when the class loads, and it serves as
 * the template for new builders, the message info and the lazily created parser. The runtime
 * drives the class through k, asking for each of these by MethodToInvoke. The getters expose the
 * fields without copying them.
 */
package app.proto;

/**
 * 文檔變更消息：document、read_time 與 removed_target_ids。
 */
public final class DocumentChange extends com.google.protobuf.GeneratedMessageLite {
    /** string document = 1; */
    public static final int DOCUMENT_FIELD_NUMBER = 1;

    /**
     * Starts as an empty string, so getDocument returns a non-null value on a fresh instance.
     */
    private String document_ = "";

    /** Timestamp read_time = 4; */
    public static final int READ_TIME_FIELD_NUMBER = 4;

    /**
     * Stays null until set; getReadTime hides that null from callers.
     */
    private com.google.protobuf.Timestamp readTime_;

    /** removed_target_ids 的字段編號。 */
    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;

    private com.google.protobuf.P_2 removedTargetIds_ = com.google.protobuf.M_2.d;

    // removed_target_ids 打包序列化大小的快取值。
    private int removedTargetIdsMemoizedSerializedSize = -1;

    /**
     * Declared before the static block, so it is already constructed when registration runs in
     * textual order.
     */
    private static final DocumentChange DEFAULT_INSTANCE = new DocumentChange();

    static {
        // 註冊預設實例。
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DocumentChange.class, DEFAULT_INSTANCE);
    }

    public static DocumentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published by one thread is seen fully built by the others.
     */
    private static volatile com.google.protobuf.Parser PARSER;

    @Override
    public final Object k(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentChange();
            case NEW_BUILDER:
                return new app.builder.MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                {
                    // The runtime looks up fields by these names, so renaming a field means
                    // updating this array.
                    Object[] objects = new Object[] {"document_", "readTime_", "removedTargetIds_"};
                    return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once into a local, keeping the common already-built
                // path to a single read.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentChange.class) {
                        // Checks again under the lock so that two racing threads do not both
                        // create a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, and the matching SET request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached for any request not handled by a case above.
        throw new UnsupportedOperationException();
    }

    /**
     * 文檔名稱。
     *
     * @return document 字段的值。
     */
    public final String getDocument() {
        return document_;
    }

    /**
     * {@code read_time} 字段。
     *
     * @return 非空的 read_time；未設置時為預設實例。
     */
    public final com.google.protobuf.Timestamp getReadTime() {
        // An unset read_time returns the Timestamp default instance rather than null, so callers
        // need no null check.
        return readTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : readTime_;
    }

    /**
     * removed_target_ids 列表。
     *
     * @return 該列表。
     */
    public final com.google.protobuf.P_2 getRemovedTargetIdsList() {
        return removedTargetIds_;
    }
}

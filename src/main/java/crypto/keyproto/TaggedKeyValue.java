/*
 * Defines a lite protobuf message carrying an integer version and a byte-string key value; unlike
 * KeyValueMessage, the key value's field number constant here is 2. Static helpers change a
 * caller's instance directly, parseFrom decodes bytes against the shared DEFAULT_INSTANCE, and
 * newBuilder derives a builder from that same instance. dynamicMethod is the single hook through
 * which the protobuf runtime gets schema info, new instances, builders and the parser.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class TaggedKeyValue extends
        GeneratedMessageLite<
                TaggedKeyValue, TaggedKeyValue.TaggedKeyValueBuilder> implements
        m_2 {
    /**
     * Setting keyValue_ to ByteString.EMPTY keeps getKeyValue from returning null before any value
     * is set.
     */
    public TaggedKeyValue() {
        keyValue_ = ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }

    /**
     * The number used on the wire for the key value; keep it in step with whatever writes or reads
     * this message elsewhere.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;

    public ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * Sets version_ back to 0 on the given message, changing that object rather than building a
     * copy.
     */
    public static void resetVersion(TaggedKeyValue message) {
        message.version_ = 0;
    }

    /**
     * Puts the caller's ByteString reference into the message as is; any earlier key value is
     * dropped.
     */
    public static void setKeyValue(TaggedKeyValue message, ByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The switch depends on MethodToInvoke's ordinal order, so adding or removing a case must
        // follow that enum exactly.
        switch (method.ordinal()) {
            case 0: {
                // Answers 1 for the memoized is-initialized check because nothing in this message
                // is required; case 1 therefore stores nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names here must match the private fields exactly, since the runtime binds
                // to them by name to build the schema.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TaggedKeyValue();
            }
            case 4: {
                return new TaggedKeyValueBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The field is volatile, so a thread reading a non-null PARSER here sees a fully
                // built parser; the second read under the lock stops a duplicate from being
                // created.
                p<TaggedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (TaggedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new p<TaggedKeyValue>(new GeneratedMessageLite.DefaultInstanceBasedParser<TaggedKeyValue>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TaggedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Decodes data into a new message starting from DEFAULT_INSTANCE and throws
        // InvalidProtocolBufferException if the bytes do not parse.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TaggedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaggedKeyValueBuilder newBuilder() {
        return (TaggedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class TaggedKeyValueBuilder extends
            GeneratedMessageLite.Builder<
                    TaggedKeyValue, TaggedKeyValue.TaggedKeyValueBuilder> implements
            m_2 {
        public TaggedKeyValueBuilder() {
            super(TaggedKeyValue.getDefaultInstance());
        }
    }
    private static final TaggedKeyValue DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE must be assigned before registration, because the builder constructor
        // and parseFrom both rely on it being present.
        DEFAULT_INSTANCE = new TaggedKeyValue();
        GeneratedMessageLite.registerDefaultInstance(
                TaggedKeyValue.class, DEFAULT_INSTANCE);
    }


    private static volatile p<TaggedKeyValue> PARSER;

}

package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.j_2;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class TaggedKeyValue extends
        GeneratedMessageLite<
                TaggedKeyValue, TaggedKeyValue.TaggedKeyValueBuilder> implements
        m_2 {
    public TaggedKeyValue() {
        keyValue_ = ByteString.t;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;

    public ByteString getKeyValue() {
        return keyValue_;
    }

    public static void resetVersion(TaggedKeyValue message) {
        message.version_ = 0;
    }

    public static void setKeyValue(TaggedKeyValue message, ByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    public final Object m(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                return new s_2(DEFAULT_INSTANCE, "", objects);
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
                p<TaggedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (TaggedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.b_2<TaggedKeyValue>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TaggedKeyValue parseFrom(ByteString data, j_2 extensionRegistry) {
        return GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TaggedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaggedKeyValueBuilder newBuilder() {
        return (TaggedKeyValueBuilder) DEFAULT_INSTANCE.i();
    }

    public static final class TaggedKeyValueBuilder extends
            GeneratedMessageLite.a_2<
                    TaggedKeyValue, TaggedKeyValue.TaggedKeyValueBuilder> implements
            m_2 {
        public TaggedKeyValueBuilder() {
            super(TaggedKeyValue.getDefaultInstance());
        }
    }
    private static final TaggedKeyValue DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TaggedKeyValue();
        GeneratedMessageLite.t(
                TaggedKeyValue.class, DEFAULT_INSTANCE);
    }


    private static volatile p<TaggedKeyValue> PARSER;

}

package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.j_2;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class VersionedKeyValue extends
        GeneratedMessageLite<
                VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements
        m_2 {
    public VersionedKeyValue() {
        keyValue_ = ByteString.t;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_;

    public ByteString getKeyValue() {
        return keyValue_;
    }

    public static void resetVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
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
                return new VersionedKeyValue();
            }
            case 4: {
                return new VersionedKeyValueBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                p<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.b_2<VersionedKeyValue>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyValue parseFrom(ByteString data, j_2 extensionRegistry) {
        return GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.i();
    }

    public static final class VersionedKeyValueBuilder extends
            GeneratedMessageLite.a_2<
                    VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements
            m_2 {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VersionedKeyValue();
        GeneratedMessageLite.t(
                VersionedKeyValue.class, DEFAULT_INSTANCE);
    }


    private static volatile p<VersionedKeyValue> PARSER;

}

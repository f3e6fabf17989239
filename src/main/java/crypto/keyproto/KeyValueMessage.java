package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.j_2;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class KeyValueMessage extends
        GeneratedMessageLite<
                KeyValueMessage, KeyValueMessage.KeyValueMessageBuilder> implements
        m_2 {
    public KeyValueMessage() {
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

    public static void resetVersion(KeyValueMessage message) {
        message.version_ = 0;
    }

    public static void setKeyValue(KeyValueMessage message, ByteString keyValue) {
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
                return new KeyValueMessage();
            }
            case 4: {
                return new KeyValueMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                p<KeyValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.b_2<KeyValueMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyValueMessage parseFrom(ByteString data, j_2 extensionRegistry) {
        return GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyValueMessageBuilder newBuilder() {
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.i();
    }

    public static final class KeyValueMessageBuilder extends
            GeneratedMessageLite.a_2<
                    KeyValueMessage, KeyValueMessage.KeyValueMessageBuilder> implements
            m_2 {
        public KeyValueMessageBuilder() {
            super(KeyValueMessage.getDefaultInstance());
        }
    }
    private static final KeyValueMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyValueMessage();
        GeneratedMessageLite.t(
                KeyValueMessage.class, DEFAULT_INSTANCE);
    }


    private static volatile p<KeyValueMessage> PARSER;

}

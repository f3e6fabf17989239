/*
 * Defines a lite protobuf message holding an integer version and a byte-string key value, both
 * kept in private fields that the protobuf runtime reads and writes by name. Static helpers change
 * a given instance in place, while parseFrom and newBuilder both start from the shared
 * DEFAULT_INSTANCE. dynamicMethod answers the runtime's requests for schema info, new instances,
 * builders and the parser. The static initializer must build and register DEFAULT_INSTANCE before
 * any of these paths can run.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class KeyValueMessage extends
        GeneratedMessageLite<
                KeyValueMessage, KeyValueMessage.KeyValueMessageBuilder> implements
        m_2 {
    /**
     * Starts keyValue_ at the empty ByteString, so getKeyValue returns an empty value rather than
     * null on a fresh or default message.
     */
    public KeyValueMessage() {
        keyValue_ = ByteString.EMPTY;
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

    /**
     * Changes the passed message in place instead of returning a new one; 0 is also the value a
     * never-set int field already holds.
     */
    public static void resetVersion(KeyValueMessage message) {
        message.version_ = 0;
    }

    /**
     * Stores the given ByteString reference directly on the passed message, replacing any earlier
     * value.
     */
    public static void setKeyValue(KeyValueMessage message, ByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf lite's MethodToInvoke order: 0 and 1 get and set the memoized
        // is-initialized flag, 2 builds message info, 3 makes a new mutable instance, 4 a builder,
        // 5 returns the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0: {
                // Always reports the message as initialized, since it has no required fields, so
                // case 1 has nothing to remember.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The runtime matches these names to the declared fields, so renaming version_ or
                // keyValue_ without updating this array breaks parsing and serialization.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the re-read inside the lock keeps two racing threads from each storing a parser.
                p<KeyValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new p<KeyValueMessage>(new GeneratedMessageLite.DefaultInstanceBasedParser<KeyValueMessage>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyValueMessageBuilder newBuilder() {
        // createBuilder goes back through dynamicMethod case 4, which is why the cast to
        // KeyValueMessageBuilder holds.
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class KeyValueMessageBuilder extends
            GeneratedMessageLite.Builder<
                    KeyValueMessage, KeyValueMessage.KeyValueMessageBuilder> implements
            m_2 {
        public KeyValueMessageBuilder() {
            super(KeyValueMessage.getDefaultInstance());
        }
    }
    private static final KeyValueMessage DEFAULT_INSTANCE;
    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before any parse or builder call, and
        // registering it lets the runtime find it by class.
        DEFAULT_INSTANCE = new KeyValueMessage();
        GeneratedMessageLite.registerDefaultInstance(
                KeyValueMessage.class, DEFAULT_INSTANCE);
    }


    private static volatile p<KeyValueMessage> PARSER;

}

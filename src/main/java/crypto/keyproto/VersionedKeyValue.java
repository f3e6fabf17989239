/*
 * Defines a lite protobuf message with an integer version and a byte-string key value, whose field
 * number constant is 3. Callers read it through the getters, change a given instance through the
 * static resetVersion and setKeyValue, and create instances through parseFrom or newBuilder, both
 * of which start from DEFAULT_INSTANCE. The protobuf runtime reaches this class through
 * dynamicMethod, which returns the schema, fresh instances, builders and a lazily created shared
 * parser.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class VersionedKeyValue extends
        GeneratedMessageLite<
                VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements
        m_2 {
    /**
     * Gives keyValue_ the empty ByteString so every new instance, the default one included,
     * reports an empty key value rather than null.
     */
    public VersionedKeyValue() {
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
     * Works on the message passed in, not on a copy, and sets the version to 0, the same value an
     * unset int holds.
     */
    public static void resetVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    /**
     * Replaces keyValue_ with the caller's ByteString reference on that exact message object.
     */
    public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case numbers are MethodToInvoke ordinals: 0 and 1 for the memoized initialized flag, 2
        // message info, 3 new instance, 4 new builder, 5 default instance, 6 parser; any other
        // request throws.
        switch (method.ordinal()) {
            case 0: {
                // No field is required, so the message always counts as initialized and the set
                // request in case 1 can return null.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The runtime links these names to version_ and keyValue_, so these strings and
                // the field declarations must change together.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
                // Lazily creates the parser once: a cheap volatile read first, then a locked
                // re-check so that concurrent first calls end up sharing one parser.
                p<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new p<VersionedKeyValue>(new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValue>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses data starting from the shared default instance; malformed input raises
        // InvalidProtocolBufferException rather than returning a partial message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VersionedKeyValueBuilder extends
            GeneratedMessageLite.Builder<
                    VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements
            m_2 {
        public VersionedKeyValueBuilder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    static {
        // Class loading builds and registers the default instance before any static method here
        // can use it.
        DEFAULT_INSTANCE = new VersionedKeyValue();
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, DEFAULT_INSTANCE);
    }


    private static volatile p<VersionedKeyValue> PARSER;

}

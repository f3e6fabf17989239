/*
 * Defines a lite protobuf message that pairs an integer version with a nested Params message,
 * where a null params_ means the field was never set. getParams hides that null by returning
 * Params' default instance, and setParams rejects null before storing a value. Instances come from
 * parseFrom or newBuilder, both seeded by the registered DEFAULT_INSTANCE. dynamicMethod serves
 * the protobuf runtime's schema, instance, builder and parser requests.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class VersionedParams extends
        GeneratedMessageLite<
                VersionedParams, VersionedParams.VersionedParamsBuilder> implements
        m_2 {
    /**
     * params_ starts as null, which marks the nested message as absent; getParams turns that into
     * a default value for callers.
     */
    public VersionedParams() {
        params_ = null;
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;

    /**
     * Returns Params.getDefaultInstance() when params_ is unset, so callers never see null, but
     * they also cannot tell an unset field from one set to the default this way.
     */
    public Params getParams() {
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static void resetVersion(VersionedParams message) {
        message.version_ = 0;
    }

    /**
     * The getClass call throws NullPointerException on a null argument before the assignment, so
     * this method never stores null into params_.
     */
    public static void setParams(VersionedParams message, Params params) {
        params.getClass();
        message.params_ = params;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Uses the same ordinal mapping as the sibling messages, with case 2 naming params_ as the
        // second field in place of a byte string.
        switch (method.ordinal()) {
            case 0: {
                // Reports initialized without checking params_, since the message has no required
                // fields.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The runtime reads the nested message type from the declared type of params_, so
                // these names must keep matching the field declarations.
                Object[] objects = new Object[] {
                        "version_",
                        "params_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new VersionedParams();
            }
            case 4: {
                return new VersionedParamsBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Once the volatile PARSER is set, reads skip the lock; the re-read under the lock
                // means only the first caller constructs the parser.
                p<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new p<VersionedParams>(new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedParams>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses into a new instance starting from DEFAULT_INSTANCE, and throws
        // InvalidProtocolBufferException on bytes that cannot be decoded.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedParamsBuilder newBuilder() {
        // The builder comes from dynamicMethod case 4 by way of createBuilder, which makes the
        // cast valid.
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class VersionedParamsBuilder extends
            GeneratedMessageLite.Builder<
                    VersionedParams, VersionedParams.VersionedParamsBuilder> implements
            m_2 {
        public VersionedParamsBuilder() {
            super(VersionedParams.getDefaultInstance());
        }
    }
    private static final VersionedParams DEFAULT_INSTANCE;
    static {
        // Built once at class load with params_ null, so the default message reports its Params as
        // Params' own default instance.
        DEFAULT_INSTANCE = new VersionedParams();
        GeneratedMessageLite.registerDefaultInstance(
                VersionedParams.class, DEFAULT_INSTANCE);
    }


    private static volatile p<VersionedParams> PARSER;

}

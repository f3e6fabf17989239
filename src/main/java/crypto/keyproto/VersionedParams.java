package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.j_2;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class VersionedParams extends
        GeneratedMessageLite<
                VersionedParams, VersionedParams.VersionedParamsBuilder> implements
        m_2 {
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

    public Params getParams() {
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static void resetVersion(VersionedParams message) {
        message.version_ = 0;
    }

    public static void setParams(VersionedParams message, Params params) {
        params.getClass();
        message.params_ = params;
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
                        "params_",
                };
                return new s_2(DEFAULT_INSTANCE, "", objects);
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
                p<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.b_2<VersionedParams>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedParams parseFrom(ByteString data, j_2 extensionRegistry) {
        return GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.i();
    }

    public static final class VersionedParamsBuilder extends
            GeneratedMessageLite.a_2<
                    VersionedParams, VersionedParams.VersionedParamsBuilder> implements
            m_2 {
        public VersionedParamsBuilder() {
            super(VersionedParams.getDefaultInstance());
        }
    }
    private static final VersionedParams DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VersionedParams();
        GeneratedMessageLite.t(
                VersionedParams.class, DEFAULT_INSTANCE);
    }


    private static volatile p<VersionedParams> PARSER;

}

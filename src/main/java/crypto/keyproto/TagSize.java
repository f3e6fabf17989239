/*
 * Defines a lite protobuf message with a single integer tag size, which starts at 0 and which the
 * one static setter fixes at 16. dynamicMethod serves the protobuf runtime. DEFAULT_INSTANCE,
 * built and registered in the static initializer, backs both default-instance getters, newBuilder
 * and the lazily made parser.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import d8.m_2;
import d8.p;
import d8.s_2;

public final class TagSize extends
        GeneratedMessageLite<
                TagSize, TagSize.TagSizeBuilder> implements
        m_2 {

    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private int tagSize_;

    public int getTagSize() {
        return tagSize_;
    }
    /**
     * Returns the same shared object as getDefaultInstance, so calling setTagSizeTo16 on it
     * changes the instance that the parser and newBuilder start from.
     */
    public static TagSize defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the fixed value 16 into the given message in place; this class offers no way to set
     * any other size.
     */
    public static void setTagSizeTo16(TagSize message) {
        message.tagSize_ = 16;
    }

    // Generated-message operations, selected by the ordinal of MethodToInvoke
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Same ordinal dispatch as the other messages in this package, except that case 2 lists
        // only the field tagSize_ by name.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "tagSize_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TagSize();
            }
            case 4: {
                return new TagSizeBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once without the lock and again inside it, so only the
                // first thread to get the lock builds and stores a parser.
                p<TagSize> parser = PARSER;
                if (parser == null) {
                    synchronized (TagSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new p<TagSize>(new GeneratedMessageLite.DefaultInstanceBasedParser<TagSize>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TagSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagSizeBuilder newBuilder() {
        return (TagSizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class TagSizeBuilder
            extends
            GeneratedMessageLite.Builder<
                    TagSize, TagSizeBuilder> implements
            m_2 {
        public TagSizeBuilder() {
            super(TagSize.getDefaultInstance());
        }
    }
    private static final TagSize DEFAULT_INSTANCE;
    static {
        // Case 3 makes a fresh instance on each request, but this one object serves as the default
        // for the whole class.
        DEFAULT_INSTANCE = new TagSize();
        GeneratedMessageLite.registerDefaultInstance(
                TagSize.class, DEFAULT_INSTANCE);
    }


    private static volatile p<TagSize> PARSER;

}

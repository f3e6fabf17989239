package d8;

import com.google.crypto.tink.shaded.protobuf.AbstractParser;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * Stands in for Tink's shaded protobuf Parser under its shrunk name: the parser a generated message
 * hands out, reading through the parser it is given.
 */
public final class p<T extends MessageLite> extends AbstractParser<T> {
    private final Parser<T> parser;

    public p(Parser<T> parser) {
        this.parser = parser;
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parsePartialFrom(input, extensionRegistry);
    }
}

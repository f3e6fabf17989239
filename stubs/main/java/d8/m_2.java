package d8;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/** Stands in for Tink's shaded protobuf MessageLiteOrBuilder under its shrunk name. */
public interface m_2 extends MessageLiteOrBuilder {
}

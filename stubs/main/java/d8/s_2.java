package d8;

/**
 * Stands in for Tink's shaded protobuf RawMessageInfo (not public there); the key messages get
 * theirs from GeneratedMessageLite.newMessageInfo.
 */
public final class s_2 {
    private s_2() {
    }
}

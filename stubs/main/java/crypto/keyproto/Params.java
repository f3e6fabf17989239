package crypto.keyproto;

/**
 * Stands in for the params message of VersionedParams, which the sources lack (in Tink's key
 * messages a key format message has this place); only its default instance is asked for.
 */
public final class Params {
    private static final Params DEFAULT_INSTANCE = new Params();

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

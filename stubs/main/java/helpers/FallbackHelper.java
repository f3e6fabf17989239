package helpers;

/** Stands in for a shrunk stateless library singleton merged into PlayerSupport's statics. */
public final class FallbackHelper {
}

package hooks;

/** Stands in for a shrunk library interface merged into PlayerSupport: reports readiness. */
public interface Hook {
    boolean isReady();
}

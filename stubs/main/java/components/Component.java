package components;

/** Stands in for a shrunk library interface merged into PlayerSupport: something to shut down. */
public interface Component {
    void shutdown();
}

package inject;

/** Stands in for com.google.firebase.inject.Provider under its shrunk name. */
public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}

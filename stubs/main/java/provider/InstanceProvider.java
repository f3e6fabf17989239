package provider;

/** Stands in for javax.inject.Provider under the name AppComponent gives it. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}

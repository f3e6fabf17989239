package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates into every app. The runtime names
 * it but does not ship it; the app has no binding adapters, so it has no members.
 */
public interface DataBindingComponent extends c {
}

package androidx.databinding;

/**
 * Stands in for the R8-renamed name of the app's generated DataBindingComponent: the app's bindings
 * take their component as a c. DataBindingComponent extends it, so the component that
 * DataBindingUtil and the mapper pass fits those constructors.
 */
public interface c {
}

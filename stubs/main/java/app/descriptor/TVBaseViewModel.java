package app.descriptor;

/**
 * Stands in for com.google.firebase.encoders.Encoder (not public in firebase-encoders): an encoder
 * of values of type T into a context of type C. DescriptorSource only names it.
 */
public interface TVBaseViewModel<T, C> {
}

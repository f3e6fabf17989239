package app.supply;

/**
 * Single-method source of values of type T; takes no arguments.
 */
public interface Supplier<T> {
    T get();
}

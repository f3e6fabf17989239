/*
 * Supplies a value of type T on request.
 */
package app.version;

public interface ValueProvider<T> {
   T getValue();
}

/*
 * Single-method contract: implementers expose a no-argument reset() operation.
 */
package tv.ui.shared;

public interface Resettable {
    void reset();
}

/*
 * Single-method contract: implementers expose a no-argument clear() operation.
 */
package tv.ui.shared;

public interface Clearable {
    void clear();
}

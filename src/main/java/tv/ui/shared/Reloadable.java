/*
 * Single-method contract: implementers expose a no-argument reload() operation.
 */
package tv.ui.shared;

public interface Reloadable {
    void reload();
}

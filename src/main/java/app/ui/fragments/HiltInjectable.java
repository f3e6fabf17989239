/*
 * Implemented by a fragment's component, which injects that fragment.
 */
package app.ui.fragments;

public interface HiltInjectable {
    void inject();
}

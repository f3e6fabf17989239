/*
 * Declares a single injection call that takes no arguments and returns nothing.
 */
package search;

/**
 * generatedComponent() results are cast to this type to inject TvSearchFragment, once.
 */
public interface SearchInjector {
    void inject();
}

package app.select;

/**
 * Stands in for the atomic select descriptor of kotlinx-coroutines 1.6 (internal, gone from the
 * served versions); SelectTarget only names it.
 */
public interface SelectNode {
}

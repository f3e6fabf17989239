/*
 * Binds TVBaseViewModel's second type argument to DescriptorContext, leaving T open.
 */
package app.descriptor;

public interface DescriptorSource<T> extends TVBaseViewModel<T, DescriptorContext> {}

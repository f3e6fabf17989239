package dagger.hilt.android.internal.managers;

/** Stands in for ComponentSupplier under its shrunk name. */
public interface e_2 extends ComponentSupplier {
}

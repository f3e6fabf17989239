package ec;

/** Stands in for dagger.hilt.internal.GeneratedComponent under its shrunk name, as the app/di components list it. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

package app.movie.detail;

/**
 * Component that BaseHiltFragment casts from get() to run field injection once.
 */
public interface FragmentComponent {
	void inject3();
}

/*
 * Declares the single no-argument inject() call that a component implements for the movie detail
 * screen.
 */
package app.movie.detail;

/**
 * Implemented by the component returned from BaseHiltFragment.get(). Each fragment instance calls
 * it once.
 */
public interface MovieDetailInjector {
	void inject();
}

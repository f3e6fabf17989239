/*
 * Single injection hook; InjectableTvFragment casts its component to this and calls inject once.
 */
package app.tvui;

public interface FragmentInjector {
   void inject();
}

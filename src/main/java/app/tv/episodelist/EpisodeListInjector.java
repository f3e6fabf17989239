/*
 * Implemented by the component BindingFragment obtains, which calls it once on attach.
 */
package app.tv.episodelist;

public interface EpisodeListInjector {
    void inject();
}

/*
 * One void hook, injectTvActivity, reached by casting the activity's generated component.
 */
package tv.activity;

/**
 * TvActivity's Hilt base casts its component to this type to inject it, once.
 */
public interface ActivityInjector {
    void injectTvActivity();
}

/*
 * One void hook, injectTvPlayerActivity, called by TvPlayerInjectListener after its cast.
 */
package tv.player;

/**
 * TvPlayerInjectListener casts TvPlayerBaseActivity.get() to this type.
 */
public interface TvPlayerActivityInjector {
    public void injectTvPlayerActivity();
}

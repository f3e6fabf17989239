package tv.player;

/**
 * TvPlayerBackPressHandler casts TvPlayerBaseActivity.get() to this type.
 */
public interface TvPlayerControls {
    public void hideControls();
}

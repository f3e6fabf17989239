package app.di;

import tv.activity.ActivityInjector;
import tv.player.TvPlayerControls;

/**
 * Combines the activity-level injection and player-control interfaces. It declares no members of
 * its own.
 */
public abstract class ActivityComponentBase
        implements ec.a_2,
        bc.a_2.a_3,
        TvPlayerControls,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ActivityInjector{
}

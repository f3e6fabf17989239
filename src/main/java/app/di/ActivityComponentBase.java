package app.di;

import tv.activity.ActivityInjector;
import tv.player.TvPlayerActivityInjector;

/**
 * Combines the activity-level injection interfaces, the player's among them. It declares no
 * members of its own.
 */
public abstract class ActivityComponentBase
        implements ec.a_2,
        bc.a_2.a_3,
        TvPlayerActivityInjector,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ActivityInjector{
}

package app.di;

/**
 * Combines the activity-retained component's interfaces. It declares no members of its own.
 */
public abstract class RetainedComponentBase
        implements ec.a_2,
        dagger.hilt.android.internal.managers.c.c_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        yb.a_2{
}

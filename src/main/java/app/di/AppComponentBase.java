package app.di;

/**
 * Groups TvAppInjector with the component-level interfaces. It declares no members of its own.
 */
public abstract class AppComponentBase
        implements ec.a_2,
        TvAppInjector,
        zb.a_2.a_3,
        dagger.hilt.android.internal.managers.c.a_2{
}

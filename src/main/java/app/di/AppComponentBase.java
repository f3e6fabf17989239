/*
 * Gathers the application-level injection interfaces, TvAppInjector among them, into one type with
 * no members of its own.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase
        implements GeneratedComponent,
        TvAppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.c.a_2{
}

/*
 * Joins the view-model component interfaces; ViewModelFactoryMap extends it.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase
        implements GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent,
        bc.d_2.a_2 {
}

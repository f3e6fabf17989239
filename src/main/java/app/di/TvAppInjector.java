/*
 * Declares the single injection call that BaseApplication.onCreate makes on the component.
 */
package app.di;

import com.obritec.android.tv.TVApp;

public interface TvAppInjector {
    void inject(TVApp application);
}

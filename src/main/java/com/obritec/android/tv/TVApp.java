package com.obritec.android.tv;

import app.di.BaseApplication;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.transition.CrossfadeTransition;

import store.SessionStore;

/**
 * Serves as the image loader factory; each call builds a new loader that differs from the
 * builder's defaults only in its transition factory.
 */
public final class TVApp extends BaseApplication implements ImageLoaderFactory {
    /** The running application, set when it is created. */
    public static TVApp instance;

    public SessionStore sessionStore;

    public TVApp() {
        instance = this;
    }

    @Override
    public final ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        CrossfadeTransition.Factory transitionFactory = new CrossfadeTransition.Factory(100);
        // Keep the builder's default options, only the transition factory is replaced
        builder.transitionFactory(transitionFactory);
        return builder.build();
    }
}

package com.obritec.android.tv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.di.BaseApplication;

import coil.RealImageLoader;
import coil.request.CachePolicy;
import coil.size.Precision;

import viewmodel.TVBaseViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import x1.c;

/**
 * Serves as the image loader factory; each call builds a new loader that differs from the
 * builder's defaults only in its transition factory.
 */
public final class TVApp extends BaseApplication implements c {
    public TVBaseViewModel appComponent;

    @Override // x1.c
    public final RealImageLoader a() {
        coil.a_2.a_3 builder = new coil.a_2.a_3(this);
        l2.a_2.a_3 transitionFactory = new l2.a_2.a_3(100, 2);
        // Keep the builder's default options, only the transition factory is replaced
        h2.a_2 defaults = builder.b;
        CoroutineDispatcher firstDispatcher = defaults.a;
        CoroutineDispatcher secondDispatcher = defaults.b;
        CoroutineDispatcher thirdDispatcher = defaults.c_3;
        CoroutineDispatcher fourthDispatcher = defaults.d;
        Precision precision = defaults.f;
        Bitmap.Config bitmapConfig = defaults.g;
        boolean firstFlag = defaults.h;
        boolean secondFlag = defaults.i;
        Drawable firstDrawable = defaults.j;
        Drawable secondDrawable = defaults.k;
        Drawable thirdDrawable = defaults.l;
        CachePolicy firstCachePolicy = defaults.m;
        CachePolicy secondCachePolicy = defaults.n;
        CachePolicy thirdCachePolicy = defaults.o;
        // The options object is rebuilt, not edited, so every other field goes back in the same
        // order. Swapping two arguments of the same type, such as two dispatchers, drawables or
        // cache policies, would still compile.
        builder.b = new h2.a_2(firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, transitionFactory,
                precision, bitmapConfig, firstFlag, secondFlag, firstDrawable, secondDrawable, thirdDrawable,
                firstCachePolicy, secondCachePolicy, thirdCachePolicy);
        // Must run after the reassignment above, or the loader is built with the default
        // transition.
        return builder.a();
    }
}

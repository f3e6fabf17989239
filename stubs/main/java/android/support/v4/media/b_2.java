package android.support.v4.media;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import provider.InstanceProvider;

/**
 * Stands in for R8-outlined helpers: b = a data class hashCode step, (hash + text.hashCode()) *
 * factor; d = AppComponent's provider of one binding, DoubleCheck.provider(new
 * SwitchingProvider(component, id)), built once and then cached.
 */
public final class b_2 {
    private b_2() {
    }

    public static int b(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    public static <T> InstanceProvider<T> d(AppComponent component, int id) {
        javax.inject.Provider<T> provider = DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
        return provider::get;
    }
}

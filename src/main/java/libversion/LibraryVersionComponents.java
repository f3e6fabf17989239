/*
 * Builds Firebase components that each contribute a LibraryVersionBase into a set. create fixes
 * the name and version at once and serves that single object through a ValueFactory.
 * createWithContext declares a required Context dependency and resolves the version from it when
 * the component is instantiated, through LibraryVersionComponent.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import components.TypeKey;

import java.util.HashSet;

import runnables.ValueFactory;

public final class LibraryVersionComponents {
    public static Component<?> create(String libraryName, String version) {
        // A null name or version throws NullPointerException here, when the component is declared
        // rather than when it is used.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        HashSet providedTypes = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        providedTypes.add(TypeKey.of(LibraryVersionBase.class));
        ValueFactory factory = new ValueFactory(0, libraryVersion);
        return Component.intoSetBuilder(LibraryVersionBase.class).factory(factory).build();
    }

    public static Component<?> createWithContext(String libraryName, VersionResolver<Context> versionResolver) {
        Class[] interfaces = new Class[0];
        HashSet providedTypes = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet extras = new HashSet<>();
        providedTypes.add(TypeKey.of(LibraryVersionBase.class));
        for (Class type : interfaces) {
            if (type == null) {
                throw new NullPointerException("Null interface");
            }
            providedTypes.add(TypeKey.of(type));
        }
        Dependency dependency = Dependency.required(Context.class);
        // Rejects a component that requires a type it also provides, since the container could
        // never satisfy that dependency.
        if (providedTypes.contains(dependency.getInterface())) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        LibraryVersionComponent factory = new LibraryVersionComponent(libraryName, versionResolver);
        // Unlike create, this registers the Context dependency on the builder, so the container
        // supplies Context to the factory.
        return Component.intoSetBuilder(LibraryVersionBase.class).add(dependency).factory(factory).build();
    }

    /**
     * Called with the container's Context each time the component is created. The returned string
     * becomes the version and must not be null.
     */
    public interface VersionResolver<T> {
        String resolve(Context context);
    }
}

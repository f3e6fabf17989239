/*
 * Component factory that builds a LibraryVersion when the component is created. It fetches Context
 * from the container and passes it to the resolver to get the version. The resolver must not
 * return null, because LibraryVersion rejects a null version with NullPointerException.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent
        implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver versionResolver;


    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionResolver versionResolver) {
        this.libraryName = libraryName;
        this.versionResolver = versionResolver;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new LibraryVersion(this.libraryName, this.versionResolver.resolve(container.get(Context.class)));
    }
}

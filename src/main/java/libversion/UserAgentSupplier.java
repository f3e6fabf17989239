/*
 * Produces a user-agent string of name/version tokens separated by spaces. Tokens from the set
 * given at construction are joined once and kept. Each getUserAgent call snapshots the registry's
 * library set under its lock and, if that set is not empty, appends its tokens after a space.
 */
package libversion;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentSupplier
        implements UserAgentPublisher {
    public final String baseUserAgent;
    public final LibraryRegistry registry;


    public UserAgentSupplier(Set<LibraryVersionBase> set, LibraryRegistry registry) {
        this.baseUserAgent = joinLibraryVersions(set);
        this.registry = registry;
    }

    /**
     * Joins tokens in the set's iteration order. For example, {a 1.0, b 2.0} gives "a/1.0 b/2.0",
     * and an empty set gives an empty string.
     */
    public static String joinLibraryVersions(Set<LibraryVersionBase> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersionBase> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersionBase libraryVersion = iterator.next();
            stringBuilder.append(libraryVersion.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.getVersion());
            // Skipping the separator after the last token avoids a trailing space.
            if (!iterator.hasNext()) continue;
            stringBuilder.append(' ');
        }
        return stringBuilder.toString();
    }

    @Override
    public final String getUserAgent() {
        LibraryRegistry libraryRegistry = this.registry;
        Set libraries;
        // Copying under the set's own monitor gives a stable snapshot against writers that lock on
        // the same set.
        synchronized (libraryRegistry.libraries) {
            libraries = Collections.unmodifiableSet(new HashSet<>(libraryRegistry.libraries));
        }
        // With no registered libraries the base string is returned alone, without an added space.
        if (libraries.isEmpty()) {
            return this.baseUserAgent;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.baseUserAgent);
        stringBuilder.append(' ');
        // The set is copied a second time. If it changed after the first copy, the appended tokens
        // come from this newer snapshot.
        LibraryRegistry currentRegistry = this.registry;
        Set currentLibraries;
        synchronized (currentRegistry.libraries) {
            currentLibraries = Collections.unmodifiableSet(new HashSet<>(currentRegistry.libraries));
        }
        stringBuilder.append(UserAgentSupplier.joinLibraryVersions(currentLibraries));
        return stringBuilder.toString();
    }
}

/*
 * Shared holder for a raw set of libraries. UserAgentSupplier locks on that set while copying it.
 */
package libversion;

import java.util.HashSet;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet libraries = new HashSet<>();
}

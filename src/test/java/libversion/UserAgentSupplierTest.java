/*
 * Checks that getUserAgent joins name/version pairs with single spaces, with the fixed set first
 * and the registered libraries after it.
 */
package libversion;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class UserAgentSupplierTest {
    @Test
    public void userAgentListsFixedThenRegisteredVersions() {
        Set<LibraryVersionBase> fixed = new LinkedHashSet<>();
        fixed.add(new LibraryVersion("fire-core", "20.3.1"));
        fixed.add(new LibraryVersion("kotlin", "1.8.10"));
        LibraryRegistry registry = new LibraryRegistry();
        UserAgentSupplier supplier = new UserAgentSupplier(fixed, registry);
        assertEquals("fire-core/20.3.1 kotlin/1.8.10", supplier.getUserAgent());

        // This library is added after the supplier was built and still shows in the next call, so
        // the registry is read on every call.
        registry.libraries.add(new LibraryVersion("fire-app", "1.0"));
        assertEquals("fire-core/20.3.1 kotlin/1.8.10 fire-app/1.0", supplier.getUserAgent());
    }
}

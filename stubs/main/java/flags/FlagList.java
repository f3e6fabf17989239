package flags;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the shrunk list of play-services-measurement flags; the flags live in that
 * library, which this build does not carry.
 */
public final class FlagList {
    public static final List ENTRIES = Collections.emptyList();

    private FlagList() {
    }
}

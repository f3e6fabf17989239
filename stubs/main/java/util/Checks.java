package util;

import dagger.hilt.internal.Preconditions;

/**
 * Stands in for a shrunk class into which statics of several libraries were merged: Hilt's
 * Preconditions.checkState and the measurement event-name mapping tables (whose contents the
 * measurement library holds; none is carried here).
 */
public final class Checks {
    public static final String[] SOURCE_NAMES = {};
    public static final String[] TARGET_NAMES = {};

    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

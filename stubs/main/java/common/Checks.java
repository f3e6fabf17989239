package common;

import dagger.hilt.internal.Preconditions;

/** Stands in for Hilt's Preconditions under the name a Hilt fragment base gives it. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

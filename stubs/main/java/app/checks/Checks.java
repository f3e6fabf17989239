package app.checks;

import dagger.hilt.internal.Preconditions;

/** Stands in for dagger.hilt.internal.Preconditions under the name TvBaseHiltFragment gives it. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

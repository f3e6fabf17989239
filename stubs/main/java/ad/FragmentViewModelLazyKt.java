package ad;

import dagger.hilt.internal.Preconditions;

/** Stands in for dagger.hilt.internal.Preconditions under the name BaseSearchFragment gives it: check = checkState. */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

package utils;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands in for Hilt's FragmentGetContextFix under the name BaseHiltFragment gives it: hasHiltContext = isFragmentGetContextFixDisabled. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

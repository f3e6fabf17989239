package util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands in for Hilt's FragmentGetContextFix under the name a Hilt fragment base gives it: keepsContext = isFragmentGetContextFixDisabled. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean keepsContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

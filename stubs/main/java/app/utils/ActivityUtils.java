package app.utils;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands in for Hilt's FragmentGetContextFix under the name InjectableTvFragment gives it: checkContext = isFragmentGetContextFixDisabled. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean checkContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

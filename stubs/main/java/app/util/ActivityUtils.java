package app.util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands in for Hilt's FragmentGetContextFix under the name TvBaseHiltFragment gives it: isTvDevice = isFragmentGetContextFixDisabled. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isTvDevice(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

package zb;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands in for Hilt's FragmentGetContextFix under the name BaseSearchFragment gives it: isActivityContext = isFragmentGetContextFixDisabled. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

package zb;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Set;

/** Stands in for dagger.hilt.android.flags.FragmentGetContextFix under its shrunk name, for its entry point. */
public final class a_2 {
    private a_2() {
    }

    /** FragmentGetContextFixEntryPoint; the component gives its set as getSetBindings(). */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getSetBindings();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getSetBindings();
        }
    }
}
